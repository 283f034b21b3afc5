package com.ft.garnenia.com_skin;

/**
 * Android resource schema
 */
public final class R {

	public static final class color {
		public static final int black = 0x7f060028;
		public static final int purple_200 = 0x7f060404;
		public static final int purple_500 = 0x7f060405;
		public static final int purple_700 = 0x7f060406;
		public static final int teal_200 = 0x7f060420;
		public static final int teal_700 = 0x7f060421;
		public static final int white = 0x7f060456;
	}

	public static final class drawable {
		public static final int ic_launcher_background = 0x7f080481;
	}

	public static final class id {
		public static final int tvText = 0x7f0a0ef7;
	}

	public static final class layout {
		public static final int layout_test = 0x7f0d0313;
	}

	public static final class string {
		public static final int app_name = 0x7f130194;
	}

	public static final class style {
		public static final int Theme_Garnenia = 0x7f140295;
	}
}
