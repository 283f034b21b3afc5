// Stand-in for flutter_boost (com.idlefish.flutterboost, a Flutter module, not served): the
// container fragment of a Flutter page. Flutter is a host that is not here, so it shows an empty
// view; the page (url, urlParams) comes in its arguments.
package com.idlefish.flutterboost.containers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public class FlutterBoostFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(requireContext());
    }

    /** Closes the page; by default its activity. */
    public void finishContainer(Map<String, Object> result) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public static class CachedEngineFragmentBuilder {
        private final Class<? extends FlutterBoostFragment> fragmentClass;
        private String url;
        private HashMap<String, Object> urlParams;

        public CachedEngineFragmentBuilder(Class<? extends FlutterBoostFragment> fragmentClass) {
            this.fragmentClass = fragmentClass;
        }

        /** The page's url. */
        public CachedEngineFragmentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public CachedEngineFragmentBuilder urlParams(Map<String, ?> params) {
            this.urlParams = params == null ? null : new HashMap<>(params);
            return this;
        }

        /** Makes the fragment. */
        @SuppressWarnings("unchecked")
        public <T extends FlutterBoostFragment> T build() {
            try {
                T fragment = (T) fragmentClass.getDeclaredConstructor().newInstance();
                Bundle arguments = new Bundle();
                arguments.putString(FlutterBoostActivity.EXTRA_URL, url);
                arguments.putSerializable(FlutterBoostActivity.EXTRA_URL_PARAM, urlParams);
                fragment.setArguments(arguments);
                return fragment;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot make " + fragmentClass, e);
            }
        }
    }
}
