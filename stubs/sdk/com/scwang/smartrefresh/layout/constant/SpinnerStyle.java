// Stand-in for SmartRefreshLayout 1.1.x (not served by any registry): how a header or footer moves
// while pulled. Translate: it moves with the content.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
