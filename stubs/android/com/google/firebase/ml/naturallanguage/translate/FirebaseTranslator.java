// Stand-in for the on-device translator, whose SDK and models cannot be had here. It stands for a
// device that has no language model yet: each translator's downloadModelIfNeeded task succeeds on
// the main thread after the call returns, and until then its translate tasks fail, as they do once
// it is closed. Its tasks complete as the real ones do, their listeners running on the main
// thread. The text comes back unchanged where source and target are the same language, which needs
// no model; otherwise it is marked with the target's two-letter code in front, e.g. "[es] " + text,
// HTML and all, so that a screen shows which language the app chose.
package com.google.firebase.ml.naturallanguage.translate;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.Closeable;

public class FirebaseTranslator implements Closeable {

    /** Two-letter codes by the numbers of FirebaseTranslateLanguage; 53 is not used. */
    private static final String[] CODES = ("af ar be bg bn ca cs cy da de el en eo es et fa fi fr"
            + " ga gl gu he hi hr ht hu id is it ja ka kn ko lt lv mk mr ms mt nl no pl pt ro ru"
            + " sk sl sq sv sw ta te th - tr uk ur vi zh").split(" ");

    private final FirebaseTranslatorOptions options;
    private boolean modelDownloaded;
    private boolean closed;

    /**
     * Public here; the SDK hands out translators only through FirebaseNaturalLanguage.
     */
    public FirebaseTranslator(FirebaseTranslatorOptions options) {
        this.options = options;
    }

    public Task<Void> downloadModelIfNeeded() {
        final TaskCompletionSource<Void> download = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                modelDownloaded = true;
                download.setResult(null);
            }
        });
        return download.getTask();
    }

    public Task<String> translate(String text) {
        if (closed) {
            return Tasks.forException(new IllegalStateException("translator closed"));
        }
        if (options.sourceLanguage == options.targetLanguage) {
            return Tasks.forResult(text);
        }
        if (!modelDownloaded) {
            return Tasks.forException(new IllegalStateException("language model not downloaded"));
        }
        return Tasks.forResult("[" + CODES[options.targetLanguage] + "] " + text);
    }

    @Override
    public void close() {
        closed = true;
    }
}
