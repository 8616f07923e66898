package com.quaterex.investing.view.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ResizableListView extends ListView {
	public ResizableListView(Context context) {
		super(context);
	}

	public ResizableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ResizableListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * The list is always measured AT_MOST with a huge height, so it reports its full content
	 * height. Integer.MAX_VALUE >> 2 is 536,870,911, which fits in the 30 size bits.
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		int heightSpec;

		// The two leftmost bits in the height measure spec have
		// a special meaning, hence we can't use them to describe height.
		heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);

		super.onMeasure(widthMeasureSpec, heightSpec);

	}
}
