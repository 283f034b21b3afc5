// Stand-in for Bytedance RangersAppLog (com.bytedance.applog, not served): an analytics host that
// asks a page for its name, path and properties.
package com.bytedance.applog;

import org.json.JSONObject;

public interface IPageMeta {
    String title();

    String path();

    JSONObject pageProperties();
}
