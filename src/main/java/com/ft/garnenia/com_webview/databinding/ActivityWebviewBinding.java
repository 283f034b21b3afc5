/*
 * Binds the activity_webview layout, a root ConstraintLayout that holds a title bar, the
 * ProgressBar pbLoading and the DWebView webView. bind checks the three IDs in a fixed order:
 * title bar, then progress bar, then web view. It sets id before each lookup, so the thrown
 * NullPointerException names the first one that is absent. The title bar view is wrapped by
 * BaseTitlebarBinding.bind, so callers reach it through that nested holder rather than as a bare
 * View.
 */
package com.ft.garnenia.com_webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.com_webview.R;
import com.ft.garnenia.lib_base.databinding.BaseTitlebarBinding;

import wendu.dsbridge.DWebView;

public final class ActivityWebviewBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * Nested binding built from the child view with ID clWebviewTitle.
	 */
	@NonNull
	public final BaseTitlebarBinding clWebviewTitle;

	@NonNull
	public final ProgressBar pbLoading;

	@NonNull
	public final DWebView webView;

	private ActivityWebviewBinding(@NonNull ConstraintLayout rootView,
			@NonNull BaseTitlebarBinding clWebviewTitle, @NonNull ProgressBar pbLoading,
			@NonNull DWebView webView) {
		this.rootView = rootView;
		this.clWebviewTitle = clWebviewTitle;
		this.pbLoading = pbLoading;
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
	public static ActivityWebviewBinding bind(@NonNull View rootView) {
		// Example: if the title bar and progress bar are found but the web view is not, id is
		// R.id.webView at the break, and the message names that ID.
		int id;
		missingId:
		{
			id = R.id.clWebviewTitle;
			View clWebviewTitle = ViewBindings.findChildViewById(rootView, id);
			if (clWebviewTitle == null) {
				break missingId;
			}

			// The nested bind runs before pbLoading and webView are checked, so any failure it
			// raises comes ahead of theirs.
			BaseTitlebarBinding binding_clWebviewTitle = BaseTitlebarBinding.bind(clWebviewTitle);
			id = R.id.pbLoading;
			ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
			if (pbLoading == null) {
				break missingId;
			}

			id = R.id.webView;
			DWebView webView = ViewBindings.findChildViewById(rootView, id);
			if (webView == null) {
				break missingId;
			}

			return new ActivityWebviewBinding((ConstraintLayout) rootView, binding_clWebviewTitle, pbLoading,
					webView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The layout is inflated unattached, and addView below attaches it only on request. A null
		// parent with attachToParent true fails there.
		View root = inflater.inflate(R.layout.activity_webview, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
