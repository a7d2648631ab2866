/*
 * Shows the current quiet-now status and lets the user act on it. showStatus reads the pending
 * items for the context. When none remain, it shows a completion message and hides the done
 * button; otherwise it shows the first item and the button.
 */
package com.jalriro.shuimianji.ui.shell;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalriro.shuimianji.R;

import java.util.List;

import o.ListSlicer;
import o.LaunchIntentHolder;
import o.LibraryClickListener;
import o.DoneClickListener;

public final class QuietNowFragment extends Fragment {
    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { View root = inflater.inflate(R.layout.fragment_quiet_now, container, false);
        TextView title = root.findViewById(R.id.tvTitle); TextView body = root.findViewById(R.id.tvBody); Button btn = root.findViewById(R.id.btnDone); Context ctx = requireContext();
        // The status is shown once before the click listener is attached, and DoneClickListener
        // receives the same context and views.
        showStatus(ctx, title, body, btn); btn.setOnClickListener(new DoneClickListener(ctx, title, body, btn));
        // The library button is optional in this layout, so it is null-checked, unlike the other
        // three views.
        View lib = root.findViewById(R.id.btnLibrary); if (lib != null) lib.setOnClickListener(new LibraryClickListener(this, (byte) 4));
        return root; }
    public static final void showStatus(Context ctx, TextView title, TextView body, Button btn) { List<String> pending = LaunchIntentHolder.pendingItems(ctx); if (pending.isEmpty()) { title.setText("今夜可以停在这里"); body.setText("三张都完成了"); btn.setVisibility(View.GONE); } else { title.setText("此刻"); body.setText("队首：" + ListSlicer.first(pending)); btn.setVisibility(View.VISIBLE); } }
}
