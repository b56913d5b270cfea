// Stand-in for the iFlytek MSC speech SDK (not served by any registry). Text-to-speech is a device
// (native engine + audio output), so this synthesizer plays nothing: startSpeaking reports
// onSpeakBegin and then onCompleted(null) on the main thread, and isSpeaking() is true in between.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {

    private final Context context;
    private final Map<String, String> params = new HashMap<>();
    private volatile boolean speaking;

    private SpeechSynthesizer(Context context) {
        this.context = context;
    }

    /** Creates a synthesizer; the listener is told on the main thread that it is ready (code 0). */
    public static SpeechSynthesizer createSynthesizer(Context context, final InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer(context);
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(0);
                }
            });
        }
        return synthesizer;
    }

    /** Sets one parameter; the key "params" with a null value clears all of them. */
    public boolean setParameter(String key, String value) {
        synchronized (params) {
            if ("params".equals(key) && value == null) {
                params.clear();
            } else if (value == null) {
                params.remove(key);
            } else {
                params.put(key, value);
            }
        }
        return true;
    }

    public boolean isSpeaking() {
        return speaking;
    }

    /** Returns 0 (success); the listener gets onSpeakBegin then onCompleted(null) on the main thread. */
    public int startSpeaking(String text, final SynthesizerListener listener) {
        speaking = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSpeakBegin();
                }
                speaking = false;
                if (listener != null) {
                    listener.onCompleted(null);
                }
            }
        });
        return 0;
    }
}
