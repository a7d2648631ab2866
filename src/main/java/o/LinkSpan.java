/*
 * Makes one run of text act as a link. updateDrawState paints it in the given colour without
 * underline, and onClick opens JuheWebViewActivity with the url and the link text as extras, so
 * the page opens inside the app.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.jalriro.shuimianji.JuheWebViewActivity;

/** A link in running text: its colour, no underline; a tap opens the page in JuheWebViewActivity. */
public final class LinkSpan extends ClickableSpan {
    public final Activity activity;
    public final String url;
    public final String linkText;
    public final int color;

    public LinkSpan(Activity activity, String url, String linkText, int color) {
        this.activity = activity;
        this.url = url;
        this.linkText = linkText;
        this.color = color;
    }

    @Override
    public final void onClick(View widget) {
        Intent intent = new Intent(activity, JuheWebViewActivity.class);
        // The keys extra_url and extra_title have to match the ones JuheWebViewActivity reads.
        intent.putExtra("extra_url", url);
        intent.putExtra("extra_title", linkText);
        activity.startActivity(intent);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
