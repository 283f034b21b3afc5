package com.ft.garnenia.com_webview;

/**
 * Android resource schema
 */
public final class R {

	private R() {
	}

	public static final class color {
		public static final int black = 0x7f060028;
		public static final int purple_200 = 0x7f060404;
		public static final int purple_500 = 0x7f060405;
		public static final int purple_700 = 0x7f060406;
		public static final int teal_200 = 0x7f060420;
		public static final int teal_700 = 0x7f060421;
		public static final int white = 0x7f060456;

		private color() {
		}
	}

	public static final class drawable {
		public static final int ic_launcher_background = 0x7f080481;
		public static final int ic_launcher_foreground = 0x7f080482;

		private drawable() {
		}
	}

	public static final class id {
		public static final int clOuterLayout = 0x7f0a01b0;
		public static final int clWebviewTitle = 0x7f0a01e1;
		public static final int pbLoading = 0x7f0a0882;
		public static final int webView = 0x7f0a105c;

		private id() {
		}
	}

	public static final class layout {
		public static final int activity_land_webview = 0x7f0d0045;
		public static final int activity_transparency_webview = 0x7f0d0070;
		public static final int activity_webview = 0x7f0d0074;
		public static final int fragment_localpage_webview = 0x7f0d019e;

		private layout() {
		}
	}

	public static final class string {
		public static final int app_name = 0x7f130194;

		private string() {
		}
	}

	public static final class style {
		public static final int Theme_Garnenia = 0x7f140295;

		private style() {
		}
	}
}
