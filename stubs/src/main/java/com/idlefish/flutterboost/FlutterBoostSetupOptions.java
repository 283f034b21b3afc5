// Stand-in for flutter_boost (com.idlefish.flutterboost, a Flutter module, not served): start options
// of the Flutter engine; with no engine here, the shell arguments are only carried.
package com.idlefish.flutterboost;

public class FlutterBoostSetupOptions {
    private final String[] shellArgs;

    private FlutterBoostSetupOptions(Builder builder) {
        this.shellArgs = builder.shellArgs;
    }

    public static class Builder {
        private String[] shellArgs;

        public Builder shellArgs(String[] shellArgs) {
            this.shellArgs = shellArgs;
            return this;
        }

        public FlutterBoostSetupOptions build() {
            return new FlutterBoostSetupOptions(this);
        }
    }
}
