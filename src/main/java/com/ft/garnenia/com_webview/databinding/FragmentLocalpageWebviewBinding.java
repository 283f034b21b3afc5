/*
 * Typed access to the fragment_localpage_webview layout, a LinearLayout root that holds a DWebView
 * with ID webView. inflate creates the tree without attaching it, optionally adds it to the given
 * parent, and passes the root to bind. bind finds the web view and returns the holder, or throws a
 * NullPointerException that names the missing ID.
 */
package com.ft.garnenia.com_webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.com_webview.R;

import wendu.dsbridge.DWebView;

public final class FragmentLocalpageWebviewBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final DWebView webView;

	private FragmentLocalpageWebviewBinding(@NonNull LinearLayout rootView, @NonNull DWebView webView) {
		this.rootView = rootView;
		this.webView = webView;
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
	public static FragmentLocalpageWebviewBinding bind(@NonNull View rootView) {
		int id;
		missingId:
		{
			id = R.id.webView;
			// The result type comes from the assignment, so a view with this ID that is not a
			// DWebView fails with ClassCastException instead of returning null.
			DWebView webView = ViewBindings.findChildViewById(rootView, id);
			if (webView == null) {
				break missingId;
			}

			// The root must be a LinearLayout, or this cast throws.
			return new FragmentLocalpageWebviewBinding((LinearLayout) rootView, webView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static FragmentLocalpageWebviewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentLocalpageWebviewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// parent only shapes the root's layout params here, and addView below does any attaching.
		View root = inflater.inflate(R.layout.fragment_localpage_webview, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
