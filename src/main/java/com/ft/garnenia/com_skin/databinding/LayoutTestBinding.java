/*
 * Gives typed access to the layout_test layout: its LinearLayout root and the TextView tvText.
 * Both inflate overloads inflate the layout without attaching it and optionally add it to the
 * parent. They then pass the root to bind, which looks up tvText and either builds the holder or
 * throws with the name of the ID it could not find.
 */
package com.ft.garnenia.com_skin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.com_skin.R;

public final class LayoutTestBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final TextView tvText;

	private LayoutTestBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
		this.rootView = rootView;
		this.tvText = tvText;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * 绑定 布局文件ID
	 *
	 * @param rootView 当前根布局对象
	 */
	@NonNull
	public static LayoutTestBinding bind(@NonNull View rootView) {
		int id;
		// id keeps the ID currently being looked up, so after a break out of this block the error
		// message can name the view that was not found.
		missingId:
		{
			id = R.id.tvText;
			TextView tvText = ViewBindings.findChildViewById(rootView, id);
			if (tvText == null) {
				break missingId;
			}

			// The cast expects the root to be a LinearLayout, and any other root type throws
			// ClassCastException here.
			return new LayoutTestBinding((LinearLayout) rootView, tvText);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static LayoutTestBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LayoutTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.layout_test, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
