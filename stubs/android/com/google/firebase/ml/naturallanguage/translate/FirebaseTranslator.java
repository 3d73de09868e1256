// Stand-in for the on-device translator, whose SDK and models cannot be had here. Its task
// succeeds as the real one does, its listeners running on the main thread after translate returns.
// The text comes back unchanged where source and target are the same language; otherwise it is
// marked with the target's two-letter code in front, e.g. "[es] " + text, HTML and all, so that a
// screen shows which language the app chose.
package com.google.firebase.ml.naturallanguage.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseTranslator {

    /** Two-letter codes by the numbers of FirebaseTranslateLanguage; 53 is not used. */
    private static final String[] CODES = ("af ar be bg bn ca cs cy da de el en eo es et fa fi fr"
            + " ga gl gu he hi hr ht hu id is it ja ka kn ko lt lv mk mr ms mt nl no pl pt ro ru"
            + " sk sl sq sv sw ta te th - tr uk ur vi zh").split(" ");

    private final FirebaseTranslatorOptions options;

    public FirebaseTranslator(FirebaseTranslatorOptions options) {
        this.options = options;
    }

    public Task<String> translate(String text) {
        if (options.sourceLanguage == options.targetLanguage) {
            return Tasks.forResult(text);
        }
        return Tasks.forResult("[" + CODES[options.targetLanguage] + "] " + text);
    }
}
