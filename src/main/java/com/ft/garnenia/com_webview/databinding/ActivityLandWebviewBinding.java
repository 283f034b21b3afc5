/*
 * Holds typed references to the activity_land_webview layout: its root ConstraintLayout and the
 * DWebView child webView. inflate builds the view tree and passes the root to bind. bind finds the
 * web view and returns the holder, or throws a NullPointerException whose message ends with the
 * resource name that getResourceName gives for the missing ID.
 */
package com.ft.garnenia.com_webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.com_webview.R;

import wendu.dsbridge.DWebView;

public final class ActivityLandWebviewBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final DWebView webView;

	private ActivityLandWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull DWebView webView) {
		this.rootView = rootView;
		this.webView = webView;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * 绑定 布局文件ID
	 *
	 * @param rootView 当前根布局对象
	 */
	@NonNull
	public static ActivityLandWebviewBinding bind(@NonNull View rootView) {
		int id;
		missingId:
		{
			id = R.id.webView;
			DWebView webView = ViewBindings.findChildViewById(rootView, id);
			if (webView == null) {
				break missingId;
			}

			return new ActivityLandWebviewBinding((ConstraintLayout) rootView, webView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ActivityLandWebviewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityLandWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// parent is passed only so that LayoutInflater can build layout params for the root.
		// Attaching is always left to the addView step below, so the view returned is the layout's
		// own root.
		View root = inflater.inflate(R.layout.activity_land_webview, parent, false);
		if (attachToParent) {
			// When attachToParent is true the parent must not be null, or addView throws a
			// NullPointerException. The one-argument overload avoids this by passing null and
			// false.
			parent.addView(root);
		}
		return bind(root);
	}
}
