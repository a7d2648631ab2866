/*
 * Builds the practice library screen: a row of category chips that filters a list of practice
 * rows. onCreateView inflates and binds the layout, onViewCreated creates one chip per entry in
 * LibraryCategories.categories and applies any pendingFilter, and refreshLibrary restyles the
 * chips and rebuilds the rows for selectedFilter. chipViews and the category list are matched by
 * index, so chips must be added in category order. refreshLibrary reads binding, which exists only
 * from onCreateView until onDestroyView clears it.
 */
package com.jalriro.shuimianji.ui.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalriro.shuimianji.R;
import com.jalriro.shuimianji.databinding.FragmentLibraryBinding;
import com.jalriro.shuimianji.databinding.ViewEmptyStateBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import o.FailFast;
import o.LibraryCategories;
import o.MoodClickListener;
import o.PracticeCovers;
import o.PracticeInfo;

public final class LibraryFragment extends Fragment {
   /**
    * Assigned in onCreateView once every required view is found, and set back to null in
    * onDestroyView.
    */
   public FragmentLibraryBinding binding;
   /**
    * Entry i is the chip for LibraryCategories.categories entry i; refreshLibrary relies on this
    * order to decide which chip is selected.
    */
   public final ArrayList<TextView> chipViews = new ArrayList<>();
   /**
    * Either the "all" value or a category name compared with PracticeInfo.category; starts on the
    * "all" value.
    */
   public String selectedFilter = "全部";
   /**
    * When not null, onViewCreated copies it into selectedFilter and then clears it, so it is
    * applied once.
    */
   public String pendingFilter = null;

   /**
    * Restyles the chips, filters the practices by selectedFilter, and rebuilds the count, the rows
    * and the empty state from that result.
    */
   public final void refreshLibrary() {
      // Highlight the chip whose category matches the current filter.
      for (int index = 0; index < this.chipViews.size(); index++) {
         TextView chip = this.chipViews.get(index);
         // Intrinsics.areEqual compares the strings with null-safe equality, so only the chip
         // whose category text equals the filter is highlighted.
         boolean selected = Intrinsics.areEqual(LibraryCategories.categories.get(index), this.selectedFilter);
         chip.setBackgroundResource(selected ? R.drawable.bg_chip_selected : R.drawable.bg_chip);
         chip.setTextColor(ContextCompat.getColor(this.requireContext(),
               selected ? R.color.white : R.color.primary_dark));
      }

      String filter = this.selectedFilter;
      // With the "all" filter this is the shared list itself; it is only read here, never changed.
      List<PracticeInfo> practices = LibraryCategories.practices;
      // The "all" filter shows every practice; any other filter keeps only its category.
      if (!filter.equals("全部")) {
         ArrayList<PracticeInfo> filtered = new ArrayList<>();
         Iterator<PracticeInfo> iterator = practices.iterator();
         while (iterator.hasNext()) {
            PracticeInfo practice = iterator.next();
            // Matching is an exact string comparison, so a category with no practices gives an
            // empty list and the empty state below.
            if (practice.category.equals(filter)) {
               filtered.add(practice);
            }
         }
         practices = filtered;
      }

      // The count is that of the filtered list; for example, 3 matches out of 10 practices formats
      // the number 3.
      this.binding.tvCount.setText(this.getString(R.string.library_count_fmt, practices.size()));
      LinearLayout listContainer = this.binding.listContainer;
      // Old rows are removed first so that repeated refreshes replace the list rather than append
      // to it.
      listContainer.removeAllViews();

      for (PracticeInfo practice : practices) {
         View row = this.getLayoutInflater().inflate(R.layout.item_practice_row, listContainer, false);
         // missingId always holds the ID being looked up, so a failure reports the first view that
         // is absent from the row.
         int missingId = R.id.ivArt;
         ShapeableImageView ivArt = ViewBindings.findChildViewById(row, R.id.ivArt);
         if (ivArt != null) {
            missingId = R.id.tvMeta;
            TextView tvMeta = ViewBindings.findChildViewById(row, R.id.tvMeta);
            if (tvMeta != null) {
               missingId = R.id.tvTitle;
               TextView tvTitle = ViewBindings.findChildViewById(row, R.id.tvTitle);
               if (tvTitle != null) {
                  LinearLayout rowLayout = (LinearLayout) row;
                  ivArt.setImageResource(PracticeCovers.coverFor(practice));
                  tvTitle.setText(practice.title);
                  tvMeta.setText(this.getString(R.string.practice_meta_fmt, practice.durationMinutes, practice.category));
                  // Code 2 together with the practice tells the shared listener class that this is
                  // a row click; chips use code 1.
                  rowLayout.setOnClickListener(new MoodClickListener(this, practice, (byte) 2));
                  listContainer.addView(rowLayout);
                  continue;
               }
            }
         }

         // Reached only when a row lookup failed; the return skips the remaining rows and the
         // visibility update below.
         FailFast.fail("Missing required view with ID: ".concat(row.getResources().getResourceName(missingId)));
         return;
      }

      boolean empty = practices.isEmpty();
      // Exactly one of the empty state and the list is shown.
      this.binding.emptyState.rootView.setVisibility(empty ? View.VISIBLE : View.GONE);
      this.binding.listContainer.setVisibility(empty ? View.GONE : View.VISIBLE);
      // The text and icon are set only when the list is empty, because the empty state is hidden
      // otherwise.
      if (empty) {
         this.binding.emptyState.emptyText.setText(this.getString(R.string.library_empty));
         this.binding.emptyState.iconView.setImageResource(R.drawable.ic_lotus);
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The view is not attached here; the fragment adds the returned root to its container.
      View root = inflater.inflate(R.layout.fragment_library, container, false);
      int missingId = R.id.chipRow;
      LinearLayout chipRow = ViewBindings.findChildViewById(root, R.id.chipRow);
      if (chipRow != null) {
         missingId = R.id.emptyState;
         View emptyStateView = ViewBindings.findChildViewById(root, R.id.emptyState);
         if (emptyStateView != null) {
            // The empty state is a nested layout, so it gets its own binding object inside
            // FragmentLibraryBinding.
            ViewEmptyStateBinding emptyState = ViewEmptyStateBinding.bind(emptyStateView);
            missingId = R.id.listContainer;
            LinearLayout listContainer = ViewBindings.findChildViewById(root, R.id.listContainer);
            if (listContainer != null) {
               missingId = R.id.tvCount;
               TextView tvCount = ViewBindings.findChildViewById(root, R.id.tvCount);
               if (tvCount != null) {
                  // The cast expects the root of fragment_library to be a FrameLayout.
                  FrameLayout rootLayout = (FrameLayout) root;
                  this.binding = new FragmentLibraryBinding(rootLayout, chipRow, emptyState, listContainer, tvCount);
                  return rootLayout;
               }
            }
         }
      }

      // Reached when any lookup failed; the binding stays unset and null is returned.
      FailFast.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
      return null;
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Without this, stale chips from the destroyed view would still be indexed against the
      // categories.
      this.chipViews.clear();
      this.binding = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      LinearLayout chipRow = this.binding.chipRow;
      // Both the views and the list are cleared so that the chip indices start again at 0 and
      // match the category indices.
      chipRow.removeAllViews();
      this.chipViews.clear();

      for (String category : LibraryCategories.categories) {
         // R.style.Chip_Filter is passed as the default style resource, which gives the chip its
         // base look.
         TextView chip = new TextView(this.requireContext(), null, 0, R.style.Chip_Filter);
         chip.setText(category);
         // The width fits the label while the height is fixed by size_chip.
         ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
               chip.getResources().getDimensionPixelSize(R.dimen.size_chip));
         params.setMarginEnd(chip.getResources().getDimensionPixelSize(R.dimen.space_2));
         chip.setLayoutParams(params);
         // Code 1 together with the category tells the shared listener class that this is a chip
         // click.
         chip.setOnClickListener(new MoodClickListener(this, category, (byte) 1));
         this.chipViews.add(chip);
         chipRow.addView(chip);
      }

      // The pending filter is applied before the first refresh, so the first render already shows
      // it.
      String pending = this.pendingFilter;
      if (pending != null) {
         this.selectedFilter = pending;
         this.pendingFilter = null;
      }

      this.refreshLibrary();
   }
}
