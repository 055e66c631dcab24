/*
 * Bundles tag layouts, tag lists, arrays, a TextView, a context and an adapter into a
 * TagFlowLayout click listener. Every field is set once in the constructor and never reassigned.
 * Each tag click passes all of them, plus the tapped view, the tag index and the parent layout, to
 * OrderDialogs.onTagClick and returns its result. The lists and arrays are stored by reference, so
 * changes OrderDialogs makes through them are seen by every other holder.
 */
package com.velmenix.bonny.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velmenix.bonny.adapter.ProjectAdditionAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

// 处理标签点击
public final class TagClickListener implements TagFlowLayout.OnTagClickListener {

    public final TagFlowLayout firstTagLayout;

    public final List firstTags;

    public final TagFlowLayout secondTagLayout;

    public final List secondTags;

    public final List thirdTags;

    public final Context context;

    public final String text;

    public final int position;

    public final TextView textView;

    public final double[] values;

    public final TagFlowLayout fourthTagLayout;

    public final List fourthTags;

    public final List fifthTags;

    public final List sixthTags;

    public final int[] indexes;

    public final ProjectAdditionAdapter adapter;

    public TagClickListener(TagFlowLayout firstTagLayout,
                            List firstTags,
                            TagFlowLayout secondTagLayout,
                            List secondTags,
                            List thirdTags,
                            Context context,
                            String text,
                            int position,
                            TextView textView,
                            double[] values,
                            TagFlowLayout fourthTagLayout,
                            List fourthTags,
                            List fifthTags,
                            List sixthTags,
                            int[] indexes,
                            ProjectAdditionAdapter adapter) {
        this.firstTagLayout = firstTagLayout;
        this.firstTags = firstTags;
        this.secondTagLayout = secondTagLayout;
        this.secondTags = secondTags;
        this.thirdTags = thirdTags;
        this.context = context;
        this.text = text;
        this.position = position;
        this.textView = textView;
        this.values = values;
        this.fourthTagLayout = fourthTagLayout;
        this.fourthTags = fourthTags;
        this.fifthTags = fifthTags;
        this.sixthTags = sixthTags;
        this.indexes = indexes;
        this.adapter = adapter;
    }

    @Override
    public final boolean onTagClick(View view, int position, FlowLayout parent) {
        // Two positions reach the handler: this.position, fixed at construction, and position, the
        // index of the tapped tag within parent.
        return OrderDialogs.onTagClick(firstTagLayout, firstTags, secondTagLayout, secondTags, thirdTags, context, text, this.position, textView, values, fourthTagLayout, fourthTags, fifthTags, sixthTags, indexes, adapter, view, position, parent);
    }
}
