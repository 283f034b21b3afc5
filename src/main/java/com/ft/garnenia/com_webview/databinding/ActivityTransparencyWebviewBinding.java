/*
 * Binds the activity_transparency_webview layout. Its root ConstraintLayout is exposed twice:
 * privately as rootView for getRoot and publicly as clOuterLayout. The DWebView child is exposed
 * as webView. bind casts the root before any lookup, so a root of another type fails with
 * ClassCastException first. A missing webView then breaks out of the labelled block, and a
 * NullPointerException carrying the resource name is thrown.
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

public final class ActivityTransparencyWebviewBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * Same object as the one getRoot returns, not a separate child view.
	 */
	@NonNull
	public final ConstraintLayout clOuterLayout;

	@NonNull
	public final DWebView webView;

	private ActivityTransparencyWebviewBinding(@NonNull ConstraintLayout rootView,
			@NonNull ConstraintLayout clOuterLayout, @NonNull DWebView webView) {
		this.rootView = rootView;
		this.clOuterLayout = clOuterLayout;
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
	public static ActivityTransparencyWebviewBinding bind(@NonNull View rootView) {
		// The root view itself is the outer layout.
		ConstraintLayout clOuterLayout = (ConstraintLayout) rootView;
		int id;
		missingId:
		{
			id = R.id.webView;
			DWebView webView = ViewBindings.findChildViewById(rootView, id);
			if (webView == null) {
				break missingId;
			}

			// This cast repeats the earlier one on the same object, so the first two constructor
			// arguments are one view.
			return new ActivityTransparencyWebviewBinding((ConstraintLayout) rootView, clOuterLayout, webView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ActivityTransparencyWebviewBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the root gets no parent-based layout params and is never attached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityTransparencyWebviewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.activity_transparency_webview, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
