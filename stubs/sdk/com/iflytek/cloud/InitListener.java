// Stand-in for the iFlytek MSC speech SDK (not served by any registry): the callback told when an
// engine object is ready; code 0 means success.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
