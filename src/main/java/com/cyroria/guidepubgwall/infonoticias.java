/*
 * Shows one item handed over by the launching Intent, an HTML text and an image address, together
 * with a banner ad and a close control, and then replaces the text with a machine translation into
 * the device language. onCreate does all of the work in order. It renders the untranslated HTML at
 * once and loads the image through Glide. It then reduces the default Locale string to a lookup
 * key, maps that key through a large string switch to a Firebase translate language code, and
 * builds a translator with English as the source. The translator is kept in a field because two
 * nested success callbacks use it: the first makes sure the language model is on the device, the
 * second translates the same HTML field, and onDestroy later closes it. The text view is captured
 * by those callbacks, so the translated result lands in the same view that first showed the
 * original.
 */
package com.cyroria.guidepubgwall;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.ml.naturallanguage.FirebaseNaturalLanguage;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslateLanguage;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslator;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslatorOptions;

import java.util.Locale;

/** @noinspection deprecation*/
public class infonoticias extends AppCompatActivity {
    /**
     * Banner ad view from the layout; onCreate loads one request into it and the view is not
     * touched again in this class.
     */
    private AdView mAdView;
    /**
     * Close control from the layout; a click on it finishes the activity. Unlike the other fields
     * it has package access rather than private.
     */
    TextView txtclose;
    /**
     * Raw HTML of the item as received in the Intent extras. It is rendered once right away and
     * read again, unchanged, when the translation request is made, so the first display and the
     * translation both start from the same markup.
     */
    private String vidainfo;
    /**
     * Default locale string with any script or extension part cut off, for example "zh_CN_#Hans"
     * becomes "zh_CN"; it is the key the language switch matches on and the value written to the
     * log.
     */
    private String idioma;
    /**
     * Glide request options for the image load. Later in onCreate a local with the same name holds
     * the translator settings and hides this field from that point to the end of the method.
     */
    private RequestOptions options;
    /**
     * Translator from English to the device language. It is assigned in onCreate, read from inside
     * the download and translate callbacks, and closed in onDestroy, so onDestroy relies on
     * onCreate having reached the assignment.
     */
    private FirebaseTranslator translator;

    /**
     * Builds the whole screen in one pass. Order matters in two places. The untranslated text is
     * set before any translation work starts, so the screen has content while the model downloads.
     * The translator field is assigned before the download listener is registered, because that
     * listener reads the field when it fires.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first so the AppCompat window is ready before the layout is
        // inflated and views are looked up.
        super.onCreate(savedInstanceState);
        // Inflates the layout that supplies every view looked up below; each findViewById in this
        // method depends on its id being present there.
        setContentView(R.layout.activity_infonoticias);
        // AUTOMATIC lets Glide choose what to keep in its disk cache based on where the data comes
        // from, so a later load of the same image address can be served from the cache instead of
        // the network.
        options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        mAdView = findViewById(R.id.adView);

        // A default request with no extra settings; loadAd works in the background and does not
        // hold up the rest of onCreate.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Below API 26 the screen is locked to portrait; on API 26 and above this code leaves the
        // orientation as it is.
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // A script or extension part, as in "zh_CN_#Hans", is cut off.
        idioma = Locale.getDefault().toString().split("_#")[0];
        // Logs the trimmed key at error level under the tag "Locale" on every launch. This shows
        // exactly which string the switch below will try to match.
        Log.e("Locale", idioma);
        txtclose = findViewById(R.id.txtclose);
        // Closing only finishes this activity; onDestroy then runs and releases the translator.
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Both extras come from the launching Intent, which must carry an extras bundle:
        // getExtras() returns null when there is none, and it is used here without a check. The
        // HTML goes into the field so the translation step can send the same text later.
        vidainfo = getIntent().getExtras().getString("vidainfo");
        // The image address is only needed for the Glide load below, so it stays a local.
        String imagen = getIntent().getExtras().getString("imagen");
        // Declared final so the anonymous translation callback can capture it and write the
        // translated text back into this same view.
        final TextView tv_vidainfo = findViewById(R.id.vidainfo);
        final ImageView imagenvida = findViewById(R.id.imagenvida);
        // FROM_HTML_MODE_COMPACT exists only from API 24 (N). Older devices use the one-argument
        // form, which is deprecated on newer releases; the class-level deprecation suppression
        // covers that call. Compact mode separates block elements with single line breaks.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            tv_vidainfo.setText(Html.fromHtml(vidainfo, Html.FROM_HTML_MODE_COMPACT));
        } else {
            tv_vidainfo.setText(Html.fromHtml(vidainfo));
        }

        // Loads the image asynchronously into its view, with the cache options set above; the text
        // display and the translation setup below do not wait for it.
        Glide.with(this)
                .load(imagen)
                .apply(options)
                .into(imagenvida);

        // Pick the translation target language from the device locale; anything unknown stays English
        int int_idioma = 0;
        // Matching is exact on the full Locale.toString() value, such as "fr_CA" or just "fr" when
        // no country is set. A locale with a variant, such as "en_US_POSIX", matches no case and
        // falls to English. Any new language needs both its bare code and each country form listed.
        switch(idioma){
            // Bare "sq" sits here while the Albanian country forms sit near the end of the switch.
            // A string switch matches by equality, so the position of a label does not change
            // which branch runs. Java rejects duplicate labels at compile time, so each key can
            // appear only once.
            case "sq":
                int_idioma = FirebaseTranslateLanguage.SQ; break;
            // Keys with a numeric region, such as "ar_001", reach the switch as they are, since
            // only the part from "_#" onward is cut off.
            case "ar_001":
                int_idioma = FirebaseTranslateLanguage.AR; break;
            case "ar_AE":
                int_idioma = FirebaseTranslateLanguage.AR; break;
            case "ar_AR":
                int_idioma = FirebaseTranslateLanguage.AR; break;
            case "ar_BH":
                int_idioma = FirebaseTranslateLanguage.AR; break;
            case "ar_DJ":
                int_idioma = FirebaseTranslateLanguage.AR; break;
            case "ar_DZ":
                int_idioma = FirebaseTranslateLanguage.AR; break;
            case "ar_EG":
                int_idioma = FirebaseTranslateLanguage.AR; break;
            case "ar_EH":
                int_idioma = FirebaseTranslateLanguage.AR; break;
            case "ar_ER":
                int_idioma = FirebaseTranslateLanguage.AR; break;
            case "ar_IL":
                int_idioma = FirebaseTranslateLanguage.AR; break;
            case "ar_IQ":
                int_idioma = FirebaseTranslateLanguage.AR; break;
            case "ar_JO":
                int_idioma = FirebaseTranslateLanguage.AR; break;
            case "ar_KM":
                int_idioma = FirebaseTranslateLanguage.AR; break;
            case "ar_KW":
                int_idioma = FirebaseTranslateLanguage.AR; break;
            case "ar_LB":
                int_idioma = FirebaseTranslateLanguage.AR; break;
            case "ar_LY":
                int_idioma = FirebaseTranslateLanguage.AR; break;
            case "ar_MA":
                int_idioma = FirebaseTranslateLanguage.AR; break;
            case "ar_MR":
                int_idioma = FirebaseTranslateLanguage.AR; break;
            case "ar_OM":
                int_idioma = FirebaseTranslateLanguage.AR; break;
            case "ar_PS":
                int_idioma = FirebaseTranslateLanguage.AR; break;
            case "ar_QA":
                int_idioma = FirebaseTranslateLanguage.AR; break;
            case "ar_SA":
                int_idioma = FirebaseTranslateLanguage.AR; break;
            case "ar_SD":
                int_idioma = FirebaseTranslateLanguage.AR; break;
            case "ar_SO":
                int_idioma = FirebaseTranslateLanguage.AR; break;
            case "ar_SS":
                int_idioma = FirebaseTranslateLanguage.AR; break;
            case "ar_SY":
                int_idioma = FirebaseTranslateLanguage.AR; break;
            case "ar_TD":
                int_idioma = FirebaseTranslateLanguage.AR; break;
            case "ar_TN":
                int_idioma = FirebaseTranslateLanguage.AR; break;
            case "ar_YE":
                int_idioma = FirebaseTranslateLanguage.AR; break;
            case "ar":
                int_idioma = FirebaseTranslateLanguage.AR; break;
            case "be_BE":
                int_idioma = FirebaseTranslateLanguage.BE; break;
            case "be_BY":
                int_idioma = FirebaseTranslateLanguage.BE; break;
            case "be":
                int_idioma = FirebaseTranslateLanguage.BE; break;
            case "bn_BD":
                int_idioma = FirebaseTranslateLanguage.BN; break;
            case "bn_BN":
                int_idioma = FirebaseTranslateLanguage.BN; break;
            case "bn_IN":
                int_idioma = FirebaseTranslateLanguage.BN; break;
            case "bn":
                int_idioma = FirebaseTranslateLanguage.BN; break;
            case "bg_BG":
                int_idioma = FirebaseTranslateLanguage.BG; break;
            case "bg":
                int_idioma = FirebaseTranslateLanguage.BG; break;
            case "ca_AD":
                int_idioma = FirebaseTranslateLanguage.CA; break;
            case "ca_CA":
                int_idioma = FirebaseTranslateLanguage.CA; break;
            case "ca_ES":
                int_idioma = FirebaseTranslateLanguage.CA; break;
            case "ca_FR":
                int_idioma = FirebaseTranslateLanguage.CA; break;
            case "ca_IT":
                int_idioma = FirebaseTranslateLanguage.CA; break;
            case "ca":
                int_idioma = FirebaseTranslateLanguage.CA; break;
            // Every Chinese key maps to the single ZH target, so neither the region nor the script
            // that was cut off earlier changes the result: "zh_TW_#Hant" trims to "zh_TW" and gets
            // the same target as "zh_CN".
            case "zh":
                int_idioma = FirebaseTranslateLanguage.ZH; break;
            case "zh_CN":
                int_idioma = FirebaseTranslateLanguage.ZH; break;
            case "zh_HK":
                int_idioma = FirebaseTranslateLanguage.ZH; break;
            case "zh_MO":
                int_idioma = FirebaseTranslateLanguage.ZH; break;
            case "zh_SG":
                int_idioma = FirebaseTranslateLanguage.ZH; break;
            case "zh_TW":
                int_idioma = FirebaseTranslateLanguage.ZH; break;
            case "zh_ZH":
                int_idioma = FirebaseTranslateLanguage.ZH; break;
            case "hr_BA":
                int_idioma = FirebaseTranslateLanguage.HR; break;
            case "hr_HR":
                int_idioma = FirebaseTranslateLanguage.HR; break;
            case "hr":
                int_idioma = FirebaseTranslateLanguage.HR; break;
            case "cs_CZ":
                int_idioma = FirebaseTranslateLanguage.CS; break;
            case "cs":
                int_idioma = FirebaseTranslateLanguage.CS; break;
            case "da_DA":
                int_idioma = FirebaseTranslateLanguage.DA; break;
            case "da_DK":
                int_idioma = FirebaseTranslateLanguage.DA; break;
            case "da_GL":
                int_idioma = FirebaseTranslateLanguage.DA; break;
            case "da":
                int_idioma = FirebaseTranslateLanguage.DA; break;
            case "nl_AW":
                int_idioma = FirebaseTranslateLanguage.NL; break;
            case "nl_BE":
                int_idioma = FirebaseTranslateLanguage.NL; break;
            case "nl_BQ":
                int_idioma = FirebaseTranslateLanguage.NL; break;
            case "nl_CW":
                int_idioma = FirebaseTranslateLanguage.NL; break;
            case "nl_NL":
                int_idioma = FirebaseTranslateLanguage.NL; break;
            case "nl_SR":
                int_idioma = FirebaseTranslateLanguage.NL; break;
            case "nl_SX":
                int_idioma = FirebaseTranslateLanguage.NL; break;
            case "nl":
                int_idioma = FirebaseTranslateLanguage.NL; break;
            case "eo_EO":
                int_idioma = FirebaseTranslateLanguage.EO; break;
            case "eo":
                int_idioma = FirebaseTranslateLanguage.EO; break;
            case "et_EE":
                int_idioma = FirebaseTranslateLanguage.ET; break;
            case "et_ET":
                int_idioma = FirebaseTranslateLanguage.ET; break;
            case "et":
                int_idioma = FirebaseTranslateLanguage.ET; break;
            case "fi_FI":
                int_idioma = FirebaseTranslateLanguage.FI; break;
            case "fi":
                int_idioma = FirebaseTranslateLanguage.FI; break;
            // French is listed country by country. A French locale whose country is not among
            // these labels falls to the default and gets English, even though bare "fr" maps to
            // French.
            case "fr_BE":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_BF":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_BI":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_BJ":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_BL":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_CA":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_CD":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_CF":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_CG":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_CH":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_CI":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_CM":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_DJ":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_DZ":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_FR":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_GA":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_GF":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_GN":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_GP":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_GQ":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_HT":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_KM":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_LU":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_MA":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_MC":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_MF":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_MG":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_MQ":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_MR":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_MU":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_NC":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_NE":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_PF":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_PM":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_RE":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_RW":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_SC":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_SN":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_SY":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_TD":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_TG":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_TN":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_VU":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_WF":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_YT":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr_M":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "fr":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "gl_ES":
                int_idioma = FirebaseTranslateLanguage.GL; break;
            case "gl_GL":
                int_idioma = FirebaseTranslateLanguage.GL; break;
            case "gl":
                int_idioma = FirebaseTranslateLanguage.GL; break;
            case "ka_GE":
                int_idioma = FirebaseTranslateLanguage.KA; break;
            case "ka_KA":
                int_idioma = FirebaseTranslateLanguage.KA; break;
            case "ka":
                int_idioma = FirebaseTranslateLanguage.KA; break;
            case "de_AT":
                int_idioma = FirebaseTranslateLanguage.DE; break;
            case "de_BE":
                int_idioma = FirebaseTranslateLanguage.DE; break;
            case "de_CH":
                int_idioma = FirebaseTranslateLanguage.DE; break;
            case "de_DE":
                int_idioma = FirebaseTranslateLanguage.DE; break;
            case "de_LI":
                int_idioma = FirebaseTranslateLanguage.DE; break;
            case "de_LU":
                int_idioma = FirebaseTranslateLanguage.DE; break;
            case "de":
                int_idioma = FirebaseTranslateLanguage.DE; break;
            case "el_CY":
                int_idioma = FirebaseTranslateLanguage.EL; break;
            case "el_EL":
                int_idioma = FirebaseTranslateLanguage.EL; break;
            case "el_GR":
                int_idioma = FirebaseTranslateLanguage.EL; break;
            case "el":
                int_idioma = FirebaseTranslateLanguage.EL; break;
            case "gu_GU":
                int_idioma = FirebaseTranslateLanguage.GU; break;
            case "gu_IN":
                int_idioma = FirebaseTranslateLanguage.GU; break;
            case "gu":
                int_idioma = FirebaseTranslateLanguage.GU; break;
            case "ht_HT":
                int_idioma = FirebaseTranslateLanguage.HT; break;
            case "ht":
                int_idioma = FirebaseTranslateLanguage.HT; break;
            // Java's Locale reports Hebrew under the legacy code "iw", so these labels use that
            // code and map it to the HE target; a key beginning with "he" would match none of
            // them.
            case "iw_IL":
                int_idioma = FirebaseTranslateLanguage.HE; break;
            case "iw_IW":
                int_idioma = FirebaseTranslateLanguage.HE; break;
            case "iw":
                int_idioma = FirebaseTranslateLanguage.HE; break;
            case "hi_HI":
                int_idioma = FirebaseTranslateLanguage.HI; break;
            case "hi_IN":
                int_idioma = FirebaseTranslateLanguage.HI; break;
            case "hi":
                int_idioma = FirebaseTranslateLanguage.HI; break;
            case "hu_HU":
                int_idioma = FirebaseTranslateLanguage.HU; break;
            case "hu":
                int_idioma = FirebaseTranslateLanguage.HU; break;
            case "is_IS":
                int_idioma = FirebaseTranslateLanguage.IS; break;
            case "is":
                int_idioma = FirebaseTranslateLanguage.IS; break;
            // Indonesian likewise arrives under the legacy code "in", which is why these labels
            // map "in" keys to the ID target.
            case "in_ID":
                int_idioma = FirebaseTranslateLanguage.ID; break;
            case "in_IN":
                int_idioma = FirebaseTranslateLanguage.ID; break;
            case "in":
                int_idioma = FirebaseTranslateLanguage.ID; break;
            case "ga_GA":
                int_idioma = FirebaseTranslateLanguage.GA; break;
            case "ga_IE":
                int_idioma = FirebaseTranslateLanguage.GA; break;
            case "ga":
                int_idioma = FirebaseTranslateLanguage.GA; break;
            case "it_CH":
                int_idioma = FirebaseTranslateLanguage.IT; break;
            case "it_IT":
                int_idioma = FirebaseTranslateLanguage.IT; break;
            case "it_SM":
                int_idioma = FirebaseTranslateLanguage.IT; break;
            case "it":
                int_idioma = FirebaseTranslateLanguage.IT; break;
            case "ja_JA":
                int_idioma = FirebaseTranslateLanguage.JA; break;
            case "ja_JP":
                int_idioma = FirebaseTranslateLanguage.JA; break;
            case "ja":
                int_idioma = FirebaseTranslateLanguage.JA; break;
            case "kn_IN":
                int_idioma = FirebaseTranslateLanguage.KN; break;
            case "kn_KN":
                int_idioma = FirebaseTranslateLanguage.KN; break;
            case "kn":
                int_idioma = FirebaseTranslateLanguage.KN; break;
            case "ko_KO":
                int_idioma = FirebaseTranslateLanguage.KO; break;
            case "ko_KP":
                int_idioma = FirebaseTranslateLanguage.KO; break;
            case "ko_KR":
                int_idioma = FirebaseTranslateLanguage.KO; break;
            case "ko":
                int_idioma = FirebaseTranslateLanguage.KO; break;
            case "lv_LV":
                int_idioma = FirebaseTranslateLanguage.LV; break;
            case "lv":
                int_idioma = FirebaseTranslateLanguage.LV; break;
            case "lt_LT":
                int_idioma = FirebaseTranslateLanguage.LT; break;
            case "lt":
                int_idioma = FirebaseTranslateLanguage.LT; break;
            case "mk_MK":
                int_idioma = FirebaseTranslateLanguage.MK; break;
            case "mk":
                int_idioma = FirebaseTranslateLanguage.MK; break;
            case "ms_BN":
                int_idioma = FirebaseTranslateLanguage.MS; break;
            case "ms_MS":
                int_idioma = FirebaseTranslateLanguage.MS; break;
            case "ms_MY":
                int_idioma = FirebaseTranslateLanguage.MS; break;
            case "ms_SG":
                int_idioma = FirebaseTranslateLanguage.MS; break;
            case "ms":
                int_idioma = FirebaseTranslateLanguage.MS; break;
            case "mt_MT":
                int_idioma = FirebaseTranslateLanguage.MT; break;
            case "mt":
                int_idioma = FirebaseTranslateLanguage.MT; break;
            case "mr_IN":
                int_idioma = FirebaseTranslateLanguage.MR; break;
            case "mr_MR":
                int_idioma = FirebaseTranslateLanguage.MR; break;
            case "mr":
                int_idioma = FirebaseTranslateLanguage.MR; break;
            // Bokmål ("nb"), Nynorsk ("nn") and the older "no" all map to Norwegian.
            case "nb":
            // The labels in this group have no statements of their own and fall through to the
            // single assignment at the end of the group. A trailing-underscore key such as "nb_"
            // is the form a locale with a script but no country takes after trimming, so plain,
            // country and script-tagged Norwegian keys all reach the NO target.
            case "nb_":
            case "nb_NO":
            case "nn":
            case "no":
            case "no_":
            case "no_NO":
            case "nn_NO":
                int_idioma = FirebaseTranslateLanguage.NO; break;
            // Has its own branch but sets the same target as the grouped labels just above, so it
            // behaves exactly as if it belonged to that group.
            case "nn_NN":
                int_idioma = FirebaseTranslateLanguage.NO; break;
            case "fa_AF":
                int_idioma = FirebaseTranslateLanguage.FA; break;
            case "fa_FA":
                int_idioma = FirebaseTranslateLanguage.FA; break;
            case "fa_IR":
                int_idioma = FirebaseTranslateLanguage.FA; break;
            case "fa":
                int_idioma = FirebaseTranslateLanguage.FA; break;
            case "pl_PL":
                int_idioma = FirebaseTranslateLanguage.PL; break;
            case "pl":
                int_idioma = FirebaseTranslateLanguage.PL; break;
            case "pt_AO":
                int_idioma = FirebaseTranslateLanguage.PT; break;
            case "pt_BR":
                int_idioma = FirebaseTranslateLanguage.PT; break;
            case "pt_CV":
                int_idioma = FirebaseTranslateLanguage.PT; break;
            case "pt_GW":
                int_idioma = FirebaseTranslateLanguage.PT; break;
            case "pt_MO":
                int_idioma = FirebaseTranslateLanguage.PT; break;
            case "pt_MZ":
                int_idioma = FirebaseTranslateLanguage.PT; break;
            case "pt_PT":
                int_idioma = FirebaseTranslateLanguage.PT; break;
            case "pt_ST":
                int_idioma = FirebaseTranslateLanguage.PT; break;
            case "pt_TL":
                int_idioma = FirebaseTranslateLanguage.PT; break;
            case "pt":
                int_idioma = FirebaseTranslateLanguage.PT; break;
            case "ro_MD":
                int_idioma = FirebaseTranslateLanguage.RO; break;
            case "ro_RO":
                int_idioma = FirebaseTranslateLanguage.RO; break;
            case "ro":
                int_idioma = FirebaseTranslateLanguage.RO; break;
            // The language part of the key decides the target, not the country: "ru_UA" gets
            // Russian even though the country is Ukraine.
            case "ru_BY":
                int_idioma = FirebaseTranslateLanguage.RU; break;
            case "ru_KG":
                int_idioma = FirebaseTranslateLanguage.RU; break;
            case "ru_KZ":
                int_idioma = FirebaseTranslateLanguage.RU; break;
            case "ru_MD":
                int_idioma = FirebaseTranslateLanguage.RU; break;
            case "ru_RU":
                int_idioma = FirebaseTranslateLanguage.RU; break;
            case "ru_UA":
                int_idioma = FirebaseTranslateLanguage.RU; break;
            case "ru":
                int_idioma = FirebaseTranslateLanguage.RU; break;
            case "sk_SK":
                int_idioma = FirebaseTranslateLanguage.SK; break;
            case "sk":
                int_idioma = FirebaseTranslateLanguage.SK; break;
            case "sl_SI":
                int_idioma = FirebaseTranslateLanguage.SL; break;
            case "sl_SL":
                int_idioma = FirebaseTranslateLanguage.SL; break;
            case "sl":
                int_idioma = FirebaseTranslateLanguage.SL; break;
            // Spanish follows the same per-country rule as French; for example "es_US" is listed
            // and gets Spanish, while a Spanish locale with an unlisted country gets English.
            case "es_AR":
                int_idioma = FirebaseTranslateLanguage.ES; break;
            case "es_BO":
                int_idioma = FirebaseTranslateLanguage.ES; break;
            case "es_CL":
                int_idioma = FirebaseTranslateLanguage.ES; break;
            case "es_CO":
                int_idioma = FirebaseTranslateLanguage.ES; break;
            case "es_CR":
                int_idioma = FirebaseTranslateLanguage.ES; break;
            case "es_CU":
                int_idioma = FirebaseTranslateLanguage.ES; break;
            case "es_DO":
                int_idioma = FirebaseTranslateLanguage.ES; break;
            case "es_EA":
                int_idioma = FirebaseTranslateLanguage.ES; break;
            case "es_EC":
                int_idioma = FirebaseTranslateLanguage.ES; break;
            case "es_ES":
                int_idioma = FirebaseTranslateLanguage.ES; break;
            case "es_GQ":
                int_idioma = FirebaseTranslateLanguage.ES; break;
            case "es_GT":
                int_idioma = FirebaseTranslateLanguage.ES; break;
            case "es_HN":
                int_idioma = FirebaseTranslateLanguage.ES; break;
            case "es_IC":
                int_idioma = FirebaseTranslateLanguage.ES; break;
            case "es_MX":
                int_idioma = FirebaseTranslateLanguage.ES; break;
            case "es_NI":
                int_idioma = FirebaseTranslateLanguage.ES; break;
            case "es_PA":
                int_idioma = FirebaseTranslateLanguage.ES; break;
            case "es_PE":
                int_idioma = FirebaseTranslateLanguage.ES; break;
            case "es_PH":
                int_idioma = FirebaseTranslateLanguage.ES; break;
            case "es_PR":
                int_idioma = FirebaseTranslateLanguage.ES; break;
            case "es_PY":
                int_idioma = FirebaseTranslateLanguage.ES; break;
            case "es_SV":
                int_idioma = FirebaseTranslateLanguage.ES; break;
            case "es_US":
                int_idioma = FirebaseTranslateLanguage.ES; break;
            case "es_UY":
                int_idioma = FirebaseTranslateLanguage.ES; break;
            case "es_VE":
                int_idioma = FirebaseTranslateLanguage.ES; break;
            // A region can be numeric, as in "es_419", and it is matched as plain text like any
            // other key.
            case "es_419":
                int_idioma = FirebaseTranslateLanguage.ES; break;
            case "es":
                int_idioma = FirebaseTranslateLanguage.ES; break;
            case "sw_KE":
                int_idioma = FirebaseTranslateLanguage.SW; break;
            case "sw_SW":
                int_idioma = FirebaseTranslateLanguage.SW; break;
            case "sw_TZ":
                int_idioma = FirebaseTranslateLanguage.SW; break;
            case "sw_UG":
                int_idioma = FirebaseTranslateLanguage.SW; break;
            case "sw":
                int_idioma = FirebaseTranslateLanguage.SW; break;
            case "sv_AX":
                int_idioma = FirebaseTranslateLanguage.SV; break;
            // Swedish as used in Finland, "sv_FI", gets the Swedish target, not Finnish, because
            // the target follows the language part of the key.
            case "sv_FI":
                int_idioma = FirebaseTranslateLanguage.SV; break;
            case "sv_SE":
                int_idioma = FirebaseTranslateLanguage.SV; break;
            case "sv_SV":
                int_idioma = FirebaseTranslateLanguage.SV; break;
            case "sv":
                int_idioma = FirebaseTranslateLanguage.SV; break;
            case "ta_IN":
                int_idioma = FirebaseTranslateLanguage.TA; break;
            case "ta_LK":
                int_idioma = FirebaseTranslateLanguage.TA; break;
            case "ta_MY":
                int_idioma = FirebaseTranslateLanguage.TA; break;
            case "ta_SG":
                int_idioma = FirebaseTranslateLanguage.TA; break;
            case "ta_TA":
                int_idioma = FirebaseTranslateLanguage.TA; break;
            case "ta":
                int_idioma = FirebaseTranslateLanguage.TA; break;
            case "te_IN":
                int_idioma = FirebaseTranslateLanguage.TE; break;
            case "te_TE":
                int_idioma = FirebaseTranslateLanguage.TE; break;
            case "te":
                int_idioma = FirebaseTranslateLanguage.TE; break;
            case "th_TH":
                int_idioma = FirebaseTranslateLanguage.TH; break;
            case "th":
                int_idioma = FirebaseTranslateLanguage.TH; break;
            case "tr_CY":
                int_idioma = FirebaseTranslateLanguage.TR; break;
            case "tr_TR":
                int_idioma = FirebaseTranslateLanguage.TR; break;
            case "tr":
                int_idioma = FirebaseTranslateLanguage.TR; break;
            // The UK target here is the language code for Ukrainian and is matched by "uk" keys. A
            // British English locale shows up as "en_GB", matches nothing here and takes the
            // default.
            case "uk_UA":
                int_idioma = FirebaseTranslateLanguage.UK; break;
            case "uk_UK":
                int_idioma = FirebaseTranslateLanguage.UK; break;
            case "uk":
                int_idioma = FirebaseTranslateLanguage.UK; break;
            case "ur_IN":
                int_idioma = FirebaseTranslateLanguage.UR; break;
            case "ur_PK":
                int_idioma = FirebaseTranslateLanguage.UR; break;
            case "ur_UR":
                int_idioma = FirebaseTranslateLanguage.UR; break;
            case "ur":
                int_idioma = FirebaseTranslateLanguage.UR; break;
            case "vi_VI":
                int_idioma = FirebaseTranslateLanguage.VI; break;
            case "vi_VN":
                int_idioma = FirebaseTranslateLanguage.VI; break;
            case "vi":
                int_idioma = FirebaseTranslateLanguage.VI; break;
            case "cy_CY":
                int_idioma = FirebaseTranslateLanguage.CY; break;
            // Welsh with the country GB, "cy_GB", gets the CY target, again because the language
            // part decides.
            case "cy_GB":
                int_idioma = FirebaseTranslateLanguage.CY; break;
            case "cy":
                int_idioma = FirebaseTranslateLanguage.CY; break;
            case "af_AF":
                int_idioma = FirebaseTranslateLanguage.AF; break;
            case "af_NA":
                int_idioma = FirebaseTranslateLanguage.AF; break;
            case "af_ZA":
                int_idioma = FirebaseTranslateLanguage.AF; break;
            case "af_":
                int_idioma = FirebaseTranslateLanguage.AF; break;
            case "af":
                int_idioma = FirebaseTranslateLanguage.AF; break;
            case "sq_AL":
                int_idioma = FirebaseTranslateLanguage.SQ; break;
            case "sq_MK":
                int_idioma = FirebaseTranslateLanguage.SQ; break;
            case "sq_SQ":
                int_idioma = FirebaseTranslateLanguage.SQ; break;
            case "sq_XK":
                int_idioma = FirebaseTranslateLanguage.SQ; break;
            // Keys ending in a single underscore come from locales that have a script but no
            // country. Locale.toString() then puts two underscores before the script, so
            // "zh__#Hans" splits on "_#" into "zh_". Each language that should keep its
            // translation in that form needs its own entry in this block.
            case "ar_":
                int_idioma = FirebaseTranslateLanguage.AR; break;
            case "be_":
                int_idioma = FirebaseTranslateLanguage.BE; break;
            case "bg_":
                int_idioma = FirebaseTranslateLanguage.BG; break;
            case "bn_":
                int_idioma = FirebaseTranslateLanguage.BN; break;
            case "ca_":
                int_idioma = FirebaseTranslateLanguage.CA; break;
            case "cs_":
                int_idioma = FirebaseTranslateLanguage.CS; break;
            case "cy_":
                int_idioma = FirebaseTranslateLanguage.CY; break;
            case "da_":
                int_idioma = FirebaseTranslateLanguage.DA; break;
            case "de_":
                int_idioma = FirebaseTranslateLanguage.DE; break;
            case "el_":
                int_idioma = FirebaseTranslateLanguage.EL; break;
            case "eo_":
                int_idioma = FirebaseTranslateLanguage.EO; break;
            case "es_":
                int_idioma = FirebaseTranslateLanguage.ES; break;
            case "et_":
                int_idioma = FirebaseTranslateLanguage.ET; break;
            case "fa_":
                int_idioma = FirebaseTranslateLanguage.FA; break;
            case "fi_":
                int_idioma = FirebaseTranslateLanguage.FI; break;
            case "fr_":
                int_idioma = FirebaseTranslateLanguage.FR; break;
            case "ga_":
                int_idioma = FirebaseTranslateLanguage.GA; break;
            case "gl_":
                int_idioma = FirebaseTranslateLanguage.GL; break;
            case "gu_":
                int_idioma = FirebaseTranslateLanguage.GU; break;
            case "hi_":
                int_idioma = FirebaseTranslateLanguage.HI; break;
            case "hr_":
                int_idioma = FirebaseTranslateLanguage.HR; break;
            case "ht_":
                int_idioma = FirebaseTranslateLanguage.HT; break;
            case "hu_":
                int_idioma = FirebaseTranslateLanguage.HU; break;
            case "in_":
                int_idioma = FirebaseTranslateLanguage.ID; break;
            case "is_":
                int_idioma = FirebaseTranslateLanguage.IS; break;
            case "it_":
                int_idioma = FirebaseTranslateLanguage.IT; break;
            case "iw_":
                int_idioma = FirebaseTranslateLanguage.HE; break;
            case "ja_":
                int_idioma = FirebaseTranslateLanguage.JA; break;
            case "ka_":
                int_idioma = FirebaseTranslateLanguage.KA; break;
            case "kn_":
                int_idioma = FirebaseTranslateLanguage.KN; break;
            case "ko_":
                int_idioma = FirebaseTranslateLanguage.KO; break;
            case "lt_":
                int_idioma = FirebaseTranslateLanguage.LT; break;
            case "lv_":
                int_idioma = FirebaseTranslateLanguage.LV; break;
            case "mk_":
                int_idioma = FirebaseTranslateLanguage.MK; break;
            case "mr_":
                int_idioma = FirebaseTranslateLanguage.MR; break;
            case "ms_":
                int_idioma = FirebaseTranslateLanguage.MS; break;
            case "mt_":
                int_idioma = FirebaseTranslateLanguage.MT; break;
            case "nl_":
                int_idioma = FirebaseTranslateLanguage.NL; break;
            case "nn_":
                int_idioma = FirebaseTranslateLanguage.NO; break;
            case "pl_":
                int_idioma = FirebaseTranslateLanguage.PL; break;
            case "pt_":
                int_idioma = FirebaseTranslateLanguage.PT; break;
            case "ro_":
                int_idioma = FirebaseTranslateLanguage.RO; break;
            case "ru_":
                int_idioma = FirebaseTranslateLanguage.RU; break;
            case "sk_":
                int_idioma = FirebaseTranslateLanguage.SK; break;
            case "sl_":
                int_idioma = FirebaseTranslateLanguage.SL; break;
            case "sq_":
                int_idioma = FirebaseTranslateLanguage.SQ; break;
            case "sv_":
                int_idioma = FirebaseTranslateLanguage.SV; break;
            case "sw_":
                int_idioma = FirebaseTranslateLanguage.SW; break;
            case "ta_":
                int_idioma = FirebaseTranslateLanguage.TA; break;
            case "te_":
                int_idioma = FirebaseTranslateLanguage.TE; break;
            case "th_":
                int_idioma = FirebaseTranslateLanguage.TH; break;
            case "tr_":
                int_idioma = FirebaseTranslateLanguage.TR; break;
            case "uk_":
                int_idioma = FirebaseTranslateLanguage.UK; break;
            case "ur_":
                int_idioma = FirebaseTranslateLanguage.UR; break;
            case "vi_":
                int_idioma = FirebaseTranslateLanguage.VI; break;
            case "zh_":
                int_idioma = FirebaseTranslateLanguage.ZH; break;
            // Any unlisted key gets English. This includes English locales such as "en_US", any
            // key that still has a variant part, and unlisted regions of listed languages. In that
            // case the target is the same language as the source.
            default:
                int_idioma = FirebaseTranslateLanguage.EN; break;
        }
        // This local hides the Glide options field for the rest of onCreate; the image load above
        // has already used the field. The source is fixed to English, so the item text is treated
        // as English whatever it is written in, and the target is the code picked by the switch.
        FirebaseTranslatorOptions options =
                new FirebaseTranslatorOptions.Builder()
                        .setSourceLanguage(FirebaseTranslateLanguage.EN)
                        .setTargetLanguage(int_idioma)
                        .build();
        // Stored in the field rather than a local because the nested callbacks and onDestroy all
        // reach the translator through it.
        translator =
                FirebaseNaturalLanguage.getInstance().getTranslator(options);

        // The raw HTML string is sent for translation, so the markup goes through the translator
        // along with the text. Translation is asynchronous. The untranslated text set above stays
        // on screen until it succeeds, and stays there for good if no success callback comes.
        // The device may lack the language model, so it is fetched first when needed, and the text
        // is sent once it is there.
        translator.downloadModelIfNeeded().addOnSuccessListener(new OnSuccessListener<Void>() {
            // Runs only once the model is on the device, either already present or just
            // downloaded. The translation request is made only from here, so it is never sent
            // before the model is available.
            @Override
            public void onSuccess(Void v) {
                // Translates the field value, which at this point is still the HTML read from the
                // Intent. The result arrives in a second, nested success callback.
                translator.translate(vidainfo)
                        .addOnSuccessListener(
                                new OnSuccessListener<String>() {
                                    // Receives the translated string; its parameter is marked
                                    // non-null, so the value goes straight into fromHtml without a
                                    // check.
                                    @Override
                                    public void onSuccess(@NonNull String translatedText) {
                                        // Uses the same API-level split as the first display, so
                                        // the markup that came back through the translator is
                                        // interpreted the same way, and the result replaces the
                                        // original text in the same view.
                                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                                            tv_vidainfo.setText(Html.fromHtml(translatedText, Html.FROM_HTML_MODE_COMPACT));
                                        } else {
                                            tv_vidainfo.setText(Html.fromHtml(translatedText));
                                        }
                                    }
                                });
            }
        });


    }

    /**
     * Runs when the screen goes away, including after the close control or the back key finishes
     * it.
     */
    @Override
    protected void onDestroy() {
        // The superclass teardown runs before the translator is released.
        super.onDestroy();
        // The translator holds the language model, so it is released with the screen.
        translator.close();
    }

    /**
     * Keeps the default back handling, which finishes this screen; the back path and the close
     * control both end in onDestroy, where the translator is closed.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
