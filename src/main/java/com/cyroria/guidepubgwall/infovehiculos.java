/*
 * Builds a detail screen from the launching intent's string extras: a name, an HTML description,
 * two numeric values (vida and velocidad) drawn as coloured progress bars, and an image loaded
 * with Glide. A banner ad is requested as the screen is set up. The description is shown
 * untranslated first. A translator from English into a language picked by matching the device
 * locale string is then built, its model is downloaded if needed, and on success the translated
 * text replaces the shown description. The translator lives in a field, so the asynchronous
 * callbacks can use it and onDestroy can close it when the screen goes away.
 */
package com.cyroria.guidepubgwall;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.ml.naturallanguage.FirebaseNaturalLanguage;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslateLanguage;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslator;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslatorOptions;

import java.util.Locale;

/**
 * Must be started with an intent whose extras hold the strings "img", "nombre", "descripcion",
 * "vida" and "velocidad"; vida and velocidad must be plain integer strings, because they are
 * parsed for the progress bars.
 */
public class infovehiculos extends AppCompatActivity {

    /**
     * Glide settings built in onCreate and used for the thumbnail load. A local variable in
     * onCreate with the same name holds the translator settings, so the Glide call has to reach
     * this field through this.options.
     */
    private RequestOptions options;
    private String nombre;
    /**
     * Raw description text from the intent. It is read once for the first display, and again by
     * the translation callback, which runs after onCreate has returned.
     */
    private String descripcionvehiculo;
    /**
     * Locale string with any "_#" script or extension tail removed; it is the only input to the
     * language switch.
     */
    private String idioma;
    /**
     * Assigned in onCreate and kept as a field so the model download callback can call translate
     * on it and onDestroy can close it.
     */
    private FirebaseTranslator translator;

    /**
     * Banner view from the layout; it is used only to start one ad load per onCreate.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infovehiculos);
        // Starts the ads SDK with a completion callback that does nothing. The banner request
        // below is sent at once rather than from that callback, so it does not wait for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The full locale string, not just the language, is kept because the switch below matches
        // both language-only and language_COUNTRY forms.
        // A script or extension part, as in "zh_CN_#Hans", is cut off.
        idioma = Locale.getDefault().toString().split("_#")[0];
        // Logs the trimmed locale at error level under the tag "Locale", so it shows in logcat
        // even when lower levels are filtered out. A device set to Brazilian Portuguese would log
        // "pt_BR".
        Log.e("Locale", idioma);

        //banner
        mAdView = findViewById(R.id.adView);
        // A plain request with no extra targeting.
        AdRequest adRequest = new AdRequest.Builder().build();
        // One banner load is started each time onCreate runs. No listener is attached, so a failed
        // load is not reported here.
        mAdView.loadAd(adRequest);


        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) // fixed portrait orientation before Android O
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // The disk cache strategy is left to Glide, the request is given top priority, and the
        // loadingvehiculos drawable is shown in the thumbnail until the image arrives or while the
        // load is still pending.
        options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .priority(Priority.IMMEDIATE)
                .placeholder(R.drawable.loadingvehiculos);
        // getExtras() returns null when the intent carries no extras, so every read below depends
        // on the caller always putting extras on the intent. A missing key yields null from
        // getString.
        String img = getIntent().getExtras().getString("img");
        nombre = getIntent().getExtras().getString("nombre");
        descripcionvehiculo = getIntent().getExtras().getString("descripcion");
        String vida = getIntent().getExtras().getString("vida");
        String velocidad = getIntent().getExtras().getString("velocidad");


        TextView tv_nombre;
        // Declared final because the anonymous translation callback further down writes to this
        // view after onCreate has finished.
        final TextView tv_descripcionvehiculo;
        TextView tv_vida;
        ProgressBar pb_vida;
        TextView tv_velocidad;
        ProgressBar pb_velocidad;
        ImageView thumbnail;


        tv_nombre = findViewById(R.id.nombre);
        tv_descripcionvehiculo = findViewById(R.id.desvehiculos);
        tv_vida = findViewById(R.id.vida);
        pb_vida = findViewById(R.id.barravida);
        tv_velocidad = findViewById(R.id.velocidad);
        pb_velocidad = findViewById(R.id.barravelocidad);
        thumbnail = findViewById(R.id.thumbnail);



        tv_nombre.setText(nombre);
        // Html.fromHtml with a mode flag exists only from API 24 (N). Older versions use the
        // single-argument form, which is deprecated on newer APIs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Compact mode separates block-level elements with single line breaks instead of blank
            // lines. The same branch is repeated for the translated text, so both versions look
            // alike.
            tv_descripcionvehiculo.setText(Html.fromHtml(descripcionvehiculo, Html.FROM_HTML_MODE_COMPACT));
        } else {
            tv_descripcionvehiculo.setText(Html.fromHtml(descripcionvehiculo));
        }
        // Both values are shown exactly as received. They are parsed as integers only later, for
        // the progress bars and colours.
        tv_vida.setText(vida);
        tv_velocidad.setText(velocidad);

        // Every branch of the switch, including the default, assigns this variable, so Java's
        // definite-assignment rule is satisfied without an initial value.
        int targetLanguage;
        // idioma comes from Locale.toString(), so the keys take the form language,
        // language_COUNTRY, or language_ with a region code such as "es_419". They are matched as
        // exact strings. Any form not listed, including Locale strings that carry a variant
        // suffix, falls to the default branch. Hebrew and Indonesian appear under the
        // legacy codes "iw" and "in", which is how Locale reports them.
        switch (idioma) {
            // This first block lists, for each language, the bare code and the code followed by an
            // underscore. The underscore form comes from Locale.toString for a locale that has a
            // script but no country. For example, "zh__#Hans" is split on "_#" to give "zh_",
            // which matches the "zh_" case and targets Chinese.
            case "af":
            case "af_":
            case "af_AF":
            case "af_NA":
            case "af_ZA":
                targetLanguage = FirebaseTranslateLanguage.AF;
                break;
            case "ar":
            case "ar_":
                targetLanguage = FirebaseTranslateLanguage.AR;
                break;
            case "be":
            case "be_":
                targetLanguage = FirebaseTranslateLanguage.BE;
                break;
            case "bg":
            case "bg_":
                targetLanguage = FirebaseTranslateLanguage.BG;
                break;
            case "bn":
            case "bn_":
                targetLanguage = FirebaseTranslateLanguage.BN;
                break;
            case "ca":
            case "ca_":
                targetLanguage = FirebaseTranslateLanguage.CA;
                break;
            case "cs":
            case "cs_":
                targetLanguage = FirebaseTranslateLanguage.CS;
                break;
            case "cy":
            case "cy_":
                targetLanguage = FirebaseTranslateLanguage.CY;
                break;
            case "da":
            case "da_":
                targetLanguage = FirebaseTranslateLanguage.DA;
                break;
            case "de":
            case "de_":
                targetLanguage = FirebaseTranslateLanguage.DE;
                break;
            case "el":
            case "el_":
                targetLanguage = FirebaseTranslateLanguage.EL;
                break;
            case "eo":
            case "eo_":
                targetLanguage = FirebaseTranslateLanguage.EO;
                break;
            case "es":
            case "es_":
            case "es_419":
                targetLanguage = FirebaseTranslateLanguage.ES;
                break;
            case "et":
            case "et_":
                targetLanguage = FirebaseTranslateLanguage.ET;
                break;
            case "fa":
            case "fa_":
                targetLanguage = FirebaseTranslateLanguage.FA;
                break;
            case "fi":
            case "fi_":
                targetLanguage = FirebaseTranslateLanguage.FI;
                break;
            case "fr":
            case "fr_":
                targetLanguage = FirebaseTranslateLanguage.FR;
                break;
            case "ga":
            case "ga_":
                targetLanguage = FirebaseTranslateLanguage.GA;
                break;
            case "gl":
            case "gl_":
                targetLanguage = FirebaseTranslateLanguage.GL;
                break;
            case "gu":
            case "gu_":
                targetLanguage = FirebaseTranslateLanguage.GU;
                break;
            case "hi":
            case "hi_":
                targetLanguage = FirebaseTranslateLanguage.HI;
                break;
            case "hr":
            case "hr_":
                targetLanguage = FirebaseTranslateLanguage.HR;
                break;
            case "ht":
            case "ht_":
                targetLanguage = FirebaseTranslateLanguage.HT;
                break;
            case "hu":
            case "hu_":
                targetLanguage = FirebaseTranslateLanguage.HU;
                break;
            case "in":
            case "in_":
                targetLanguage = FirebaseTranslateLanguage.ID;
                break;
            case "is":
            case "is_":
                targetLanguage = FirebaseTranslateLanguage.IS;
                break;
            case "it":
            case "it_":
                targetLanguage = FirebaseTranslateLanguage.IT;
                break;
            case "iw":
            case "iw_":
                targetLanguage = FirebaseTranslateLanguage.HE;
                break;
            case "ja":
            case "ja_":
                targetLanguage = FirebaseTranslateLanguage.JA;
                break;
            case "ka":
            case "ka_":
                targetLanguage = FirebaseTranslateLanguage.KA;
                break;
            case "kn":
            case "kn_":
                targetLanguage = FirebaseTranslateLanguage.KN;
                break;
            case "ko":
            case "ko_":
                targetLanguage = FirebaseTranslateLanguage.KO;
                break;
            case "lt":
            case "lt_":
                targetLanguage = FirebaseTranslateLanguage.LT;
                break;
            case "lv":
            case "lv_":
                targetLanguage = FirebaseTranslateLanguage.LV;
                break;
            case "mk":
            case "mk_":
                targetLanguage = FirebaseTranslateLanguage.MK;
                break;
            case "mr":
            case "mr_":
                targetLanguage = FirebaseTranslateLanguage.MR;
                break;
            case "ms":
            case "ms_":
                targetLanguage = FirebaseTranslateLanguage.MS;
                break;
            case "mt":
            case "mt_":
                targetLanguage = FirebaseTranslateLanguage.MT;
                break;
            case "nl":
            case "nl_":
                targetLanguage = FirebaseTranslateLanguage.NL;
                break;
            case "pl":
            case "pl_":
                targetLanguage = FirebaseTranslateLanguage.PL;
                break;
            case "pt":
            case "pt_":
                targetLanguage = FirebaseTranslateLanguage.PT;
                break;
            case "ro":
            case "ro_":
                targetLanguage = FirebaseTranslateLanguage.RO;
                break;
            case "ru":
            case "ru_":
                targetLanguage = FirebaseTranslateLanguage.RU;
                break;
            case "sk":
            case "sk_":
                targetLanguage = FirebaseTranslateLanguage.SK;
                break;
            case "sl":
            case "sl_":
                targetLanguage = FirebaseTranslateLanguage.SL;
                break;
            case "sq":
            case "sq_":
                targetLanguage = FirebaseTranslateLanguage.SQ;
                break;
            case "sv":
            case "sv_":
                targetLanguage = FirebaseTranslateLanguage.SV;
                break;
            case "sw":
            case "sw_":
                targetLanguage = FirebaseTranslateLanguage.SW;
                break;
            case "ta":
            case "ta_":
                targetLanguage = FirebaseTranslateLanguage.TA;
                break;
            case "te":
            case "te_":
                targetLanguage = FirebaseTranslateLanguage.TE;
                break;
            case "th":
            case "th_":
                targetLanguage = FirebaseTranslateLanguage.TH;
                break;
            case "tr":
            case "tr_":
                targetLanguage = FirebaseTranslateLanguage.TR;
                break;
            case "uk":
            case "uk_":
                targetLanguage = FirebaseTranslateLanguage.UK;
                break;
            case "ur":
            case "ur_":
                targetLanguage = FirebaseTranslateLanguage.UR;
                break;
            case "vi":
            case "vi_":
                targetLanguage = FirebaseTranslateLanguage.VI;
                break;
            case "zh":
            case "zh_":
                targetLanguage = FirebaseTranslateLanguage.ZH;
                break;
            // From here, each language has a separate group for its language_COUNTRY forms. Each
            // group sets the same target as the bare-code group above, so "ar_EG" and "ar" both
            // end in Arabic. A country code missing from a group drops to the default instead of
            // its language. For example, "de_IT" would get English.
            case "ar_001":
            case "ar_AE":
            case "ar_AR":
            case "ar_BH":
            case "ar_DJ":
            case "ar_DZ":
            case "ar_EG":
            case "ar_EH":
            case "ar_ER":
            case "ar_IL":
            case "ar_IQ":
            case "ar_JO":
            case "ar_KM":
            case "ar_KW":
            case "ar_LB":
            case "ar_LY":
            case "ar_MA":
            case "ar_MR":
            case "ar_OM":
            case "ar_PS":
            case "ar_QA":
            case "ar_SA":
            case "ar_SD":
            case "ar_SO":
            case "ar_SS":
            case "ar_SY":
            case "ar_TD":
            case "ar_TN":
            case "ar_YE":
                targetLanguage = FirebaseTranslateLanguage.AR;
                break;
            case "be_BE":
            case "be_BY":
                targetLanguage = FirebaseTranslateLanguage.BE;
                break;
            case "bg_BG":
                targetLanguage = FirebaseTranslateLanguage.BG;
                break;
            case "bn_BD":
            case "bn_BN":
            case "bn_IN":
                targetLanguage = FirebaseTranslateLanguage.BN;
                break;
            case "ca_AD":
            case "ca_CA":
            case "ca_ES":
            case "ca_FR":
            case "ca_IT":
                targetLanguage = FirebaseTranslateLanguage.CA;
                break;
            case "cs_CZ":
                targetLanguage = FirebaseTranslateLanguage.CS;
                break;
            case "cy_CY":
            case "cy_GB":
                targetLanguage = FirebaseTranslateLanguage.CY;
                break;
            case "da_DA":
            case "da_DK":
            case "da_GL":
                targetLanguage = FirebaseTranslateLanguage.DA;
                break;
            case "de_AT":
            case "de_BE":
            case "de_CH":
            case "de_DE":
            case "de_LI":
            case "de_LU":
                targetLanguage = FirebaseTranslateLanguage.DE;
                break;
            case "el_CY":
            case "el_EL":
            case "el_GR":
                targetLanguage = FirebaseTranslateLanguage.EL;
                break;
            case "eo_EO":
                targetLanguage = FirebaseTranslateLanguage.EO;
                break;
            case "es_AR":
            case "es_BO":
            case "es_CL":
            case "es_CO":
            case "es_CR":
            case "es_CU":
            case "es_DO":
            case "es_EA":
            case "es_EC":
            case "es_ES":
            case "es_GQ":
            case "es_GT":
            case "es_HN":
            case "es_IC":
            case "es_MX":
            case "es_NI":
            case "es_PA":
            case "es_PE":
            case "es_PH":
            case "es_PR":
            case "es_PY":
            case "es_SV":
            case "es_US":
            case "es_UY":
            case "es_VE":
                targetLanguage = FirebaseTranslateLanguage.ES;
                break;
            case "et_EE":
            case "et_ET":
                targetLanguage = FirebaseTranslateLanguage.ET;
                break;
            case "fa_AF":
            case "fa_FA":
            case "fa_IR":
                targetLanguage = FirebaseTranslateLanguage.FA;
                break;
            case "fi_FI":
                targetLanguage = FirebaseTranslateLanguage.FI;
                break;
            case "fr_BE":
            case "fr_BF":
            case "fr_BI":
            case "fr_BJ":
            case "fr_BL":
            case "fr_CA":
            case "fr_CD":
            case "fr_CF":
            case "fr_CG":
            case "fr_CH":
            case "fr_CI":
            case "fr_CM":
            case "fr_DJ":
            case "fr_DZ":
            case "fr_FR":
            case "fr_GA":
            case "fr_GF":
            case "fr_GN":
            case "fr_GP":
            case "fr_GQ":
            case "fr_HT":
            case "fr_KM":
            case "fr_LU":
            case "fr_MA":
            case "fr_MC":
            case "fr_MF":
            case "fr_MG":
            case "fr_MQ":
            case "fr_MR":
            case "fr_MU":
            case "fr_NC":
            case "fr_NE":
            case "fr_PF":
            case "fr_PM":
            case "fr_RE":
            case "fr_RW":
            case "fr_SC":
            case "fr_SN":
            case "fr_SY":
            case "fr_TD":
            case "fr_TG":
            case "fr_TN":
            case "fr_VU":
            case "fr_WF":
            case "fr_YT":
            case "fr_M":
                targetLanguage = FirebaseTranslateLanguage.FR;
                break;
            case "ga_GA":
            case "ga_IE":
                targetLanguage = FirebaseTranslateLanguage.GA;
                break;
            case "gl_ES":
            case "gl_GL":
                targetLanguage = FirebaseTranslateLanguage.GL;
                break;
            case "gu_GU":
            case "gu_IN":
                targetLanguage = FirebaseTranslateLanguage.GU;
                break;
            case "hi_HI":
            case "hi_IN":
                targetLanguage = FirebaseTranslateLanguage.HI;
                break;
            case "hr_BA":
            case "hr_HR":
                targetLanguage = FirebaseTranslateLanguage.HR;
                break;
            case "ht_HT":
                targetLanguage = FirebaseTranslateLanguage.HT;
                break;
            case "hu_HU":
                targetLanguage = FirebaseTranslateLanguage.HU;
                break;
            case "in_ID":
            case "in_IN":
                targetLanguage = FirebaseTranslateLanguage.ID;
                break;
            case "is_IS":
                targetLanguage = FirebaseTranslateLanguage.IS;
                break;
            case "it_CH":
            case "it_IT":
            case "it_SM":
                targetLanguage = FirebaseTranslateLanguage.IT;
                break;
            case "iw_IL":
            case "iw_IW":
                targetLanguage = FirebaseTranslateLanguage.HE;
                break;
            case "ja_JA":
            case "ja_JP":
                targetLanguage = FirebaseTranslateLanguage.JA;
                break;
            case "ka_GE":
            case "ka_KA":
                targetLanguage = FirebaseTranslateLanguage.KA;
                break;
            case "kn_IN":
            case "kn_KN":
                targetLanguage = FirebaseTranslateLanguage.KN;
                break;
            case "ko_KO":
            case "ko_KP":
            case "ko_KR":
                targetLanguage = FirebaseTranslateLanguage.KO;
                break;
            case "lt_LT":
                targetLanguage = FirebaseTranslateLanguage.LT;
                break;
            case "lv_LV":
                targetLanguage = FirebaseTranslateLanguage.LV;
                break;
            case "mk_MK":
                targetLanguage = FirebaseTranslateLanguage.MK;
                break;
            case "mr_IN":
            case "mr_MR":
                targetLanguage = FirebaseTranslateLanguage.MR;
                break;
            case "ms_BN":
            case "ms_MS":
            case "ms_MY":
            case "ms_SG":
                targetLanguage = FirebaseTranslateLanguage.MS;
                break;
            case "mt_MT":
                targetLanguage = FirebaseTranslateLanguage.MT;
                break;
            case "nl_AW":
            case "nl_BE":
            case "nl_BQ":
            case "nl_CW":
            case "nl_NL":
            case "nl_SR":
            case "nl_SX":
                targetLanguage = FirebaseTranslateLanguage.NL;
                break;
            // Bokmål ("nb"), Nynorsk ("nn") and the older "no" all map to Norwegian.
            case "nb":
            case "nb_":
            case "nb_NO":
            case "nn":
            case "no":
            case "no_":
            case "no_NO":
            case "nn_":
            case "nn_NN":
            case "nn_NO":
                targetLanguage = FirebaseTranslateLanguage.NO;
                break;
            case "pl_PL":
                targetLanguage = FirebaseTranslateLanguage.PL;
                break;
            case "pt_AO":
            case "pt_BR":
            case "pt_CV":
            case "pt_GW":
            case "pt_MO":
            case "pt_MZ":
            case "pt_PT":
            case "pt_ST":
            case "pt_TL":
                targetLanguage = FirebaseTranslateLanguage.PT;
                break;
            case "ro_MD":
            case "ro_RO":
                targetLanguage = FirebaseTranslateLanguage.RO;
                break;
            case "ru_BY":
            case "ru_KG":
            case "ru_KZ":
            case "ru_MD":
            case "ru_RU":
            case "ru_UA":
                targetLanguage = FirebaseTranslateLanguage.RU;
                break;
            case "sk_SK":
                targetLanguage = FirebaseTranslateLanguage.SK;
                break;
            case "sl_SI":
            case "sl_SL":
                targetLanguage = FirebaseTranslateLanguage.SL;
                break;
            case "sq_AL":
            case "sq_MK":
            case "sq_SQ":
            case "sq_XK":
                targetLanguage = FirebaseTranslateLanguage.SQ;
                break;
            case "sv_AX":
            case "sv_FI":
            case "sv_SE":
            case "sv_SV":
                targetLanguage = FirebaseTranslateLanguage.SV;
                break;
            case "sw_KE":
            case "sw_SW":
            case "sw_TZ":
            case "sw_UG":
                targetLanguage = FirebaseTranslateLanguage.SW;
                break;
            case "ta_IN":
            case "ta_LK":
            case "ta_MY":
            case "ta_SG":
            case "ta_TA":
                targetLanguage = FirebaseTranslateLanguage.TA;
                break;
            case "te_IN":
            case "te_TE":
                targetLanguage = FirebaseTranslateLanguage.TE;
                break;
            case "th_TH":
                targetLanguage = FirebaseTranslateLanguage.TH;
                break;
            case "tr_CY":
            case "tr_TR":
                targetLanguage = FirebaseTranslateLanguage.TR;
                break;
            case "uk_UA":
            case "uk_UK":
                targetLanguage = FirebaseTranslateLanguage.UK;
                break;
            case "ur_IN":
            case "ur_PK":
            case "ur_UR":
                targetLanguage = FirebaseTranslateLanguage.UR;
                break;
            case "vi_VI":
            case "vi_VN":
                targetLanguage = FirebaseTranslateLanguage.VI;
                break;
            case "zh_CN":
            case "zh_HK":
            case "zh_MO":
            case "zh_SG":
            case "zh_TW":
            case "zh_ZH":
                targetLanguage = FirebaseTranslateLanguage.ZH;
                break;
            // English locales such as "en_US" and "en_GB" have no case, so they land here. So does
            // any language or region combination not listed above. In those cases the target
            // equals the English source language.
            default:
                targetLanguage = FirebaseTranslateLanguage.EN;
                break;
        }

        // This local shadows the Glide options field for the rest of onCreate, which is why the
        // image load below writes this.options explicitly.
        FirebaseTranslatorOptions options =
                new FirebaseTranslatorOptions.Builder()
                        .setSourceLanguage(FirebaseTranslateLanguage.EN)
                        .setTargetLanguage(targetLanguage)
                        .build();
        // The translator is fixed to the target picked when onCreate runs. A locale change takes
        // effect only when the activity is created again and builds a new translator.
        translator =
                FirebaseNaturalLanguage.getInstance().getTranslator(options);

        // The device may lack the language model, so it is fetched first when needed, and the text
        // is sent once it is there. The description is shown untranslated first and replaced only
        // when translation succeeds. No failure listener is attached, so on failure the original
        // English-source text stays on screen.
        translator.downloadModelIfNeeded().addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void v) {
                // The raw description, including any HTML markup it holds, is sent for
                // translation. The result is parsed as HTML again before display. This call runs
                // only after the model download has reported success.
                translator.translate(descripcionvehiculo)
                        .addOnSuccessListener(

                                new OnSuccessListener<String>() {
                                    @Override
                                    public void onSuccess(String translatedText) {
                                        // Runs on the main thread through the task listener, so
                                        // the TextView can be updated directly. The API split
                                        // matches the first display of the description.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            tv_descripcionvehiculo.setText(Html.fromHtml(translatedText, Html.FROM_HTML_MODE_COMPACT));
                                        } else {
                                            tv_descripcionvehiculo.setText(Html.fromHtml(translatedText));
                                        }
                                        // mostrar tu texto traducido
                                    }
                                });
            }
        });
        // String.valueOf returns the same string for a non-null vida, and Integer.parseInt then
        // requires a plain decimal integer. With vida "1200", the bar's progress becomes 1200.
        pb_vida.setProgress(Integer.parseInt(String.valueOf(vida)));
        // The secondary progress is the same fixed 1820 for every vida value. It does not depend
        // on the intent.
        pb_vida.setSecondaryProgress(1820);
        // The same parse is repeated for the colour choice. The boundary is inclusive: vida "1500"
        // gets the green drawable and text colour, while "1501" gets the red ones.
        if (Integer.parseInt(String.valueOf(vida)) <= 1500) {
            pb_vida.setProgressDrawable(getResources().getDrawable(R.drawable.progresoverde));
            tv_vida.setTextColor(getResources().getColor(R.color.progress_startverde));
        } else {
            pb_vida.setProgressDrawable(getResources().getDrawable(R.drawable.progresorojo));
            tv_vida.setTextColor(getResources().getColor(R.color.progress_startrojo));
        }
        // Handled the same way as vida. With velocidad "90", the bar's progress is 90.
        pb_velocidad.setProgress(Integer.parseInt(String.valueOf(velocidad)));
        // The secondary progress is the same fixed 152 for every velocidad value.
        pb_velocidad.setSecondaryProgress(152);
        // The boundary is inclusive: velocidad "115" gives green, and "116" gives red. The text
        // colour is set together with the bar drawable, so the two always agree.
        if (Integer.parseInt(String.valueOf(velocidad)) <= 115) {
            pb_velocidad.setProgressDrawable(getResources().getDrawable(R.drawable.progresoverde));
            tv_velocidad.setTextColor(getResources().getColor(R.color.progress_startverde));
        } else {
            pb_velocidad.setProgressDrawable(getResources().getDrawable(R.drawable.progresorojo));
            tv_velocidad.setTextColor(getResources().getColor(R.color.progress_startrojo));
        }
        // Glide.with(this) ties the request to this activity's lifecycle, so the load stops when
        // the activity is destroyed. The placeholder from the field options fills the view until
        // img has loaded.
        Glide.with(this)
                .load(img)
                .apply(this.options)
                .into(thumbnail);

        // This text view acts as the close control. Tapping it finishes the activity, which later
        // triggers onDestroy and closes the translator.
        TextView txtclose = findViewById(R.id.txtclose);
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * Calls close on the translator assigned in onCreate. This assumes onCreate ran past the
     * translator assignment before the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The translator holds the language model, so it is released with the screen.
        translator.close();
    }

    /**
     * Adds nothing to the default back handling; it only forwards to the superclass.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
