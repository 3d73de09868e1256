/*
 * Shows one weapon's details taken from the launching Intent's extras: its name, an HTML
 * description and tips, four numeric stats shown both as text and as coloured progress bars, and
 * the weapon and attachment images loaded with Glide. It also reads the device locale and maps it
 * to a Firebase translation language. It downloads that language model if needed, then replaces
 * the description and tips with English-to-target translations as they arrive. The translator is
 * created in onCreate and closed in onDestroy, and a banner ad is requested at start. The
 * toolbar's up arrow finishes the activity.
 */
package com.cyroria.guidepubgwall;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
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

public class infoarmas extends AppCompatActivity {
    /**
     * Glide options shared by every image load in onCreate. onCreate later declares a local also
     * named options, of another type, so those loads reach this field through this.options.
     */
    private RequestOptions options;
    private AdView mAdView;
    /**
     * Device locale string with any script or extension part removed. The language switch in
     * onCreate is matched against it.
     */
    private String idioma;
    /**
     * The description and tips keep the untranslated extras in fields because the translation
     * callbacks run later and read them from there.
     */
    private String descripcionarmas;
    private String tips;
    /**
     * Built in onCreate for English to the device language, used by the download and translate
     * calls, and closed in onDestroy.
     */
    private FirebaseTranslator translator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infoarmas);

        //AdMob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //IDIOMA DEL SISTEMA
        Locale default_locale = Locale.getDefault();
        // Locale.toString() joins language and country with "_", e.g. "fr_CA". A script or
        // extension part, as in "zh_CN_#Hans", is cut off; a variant, as in "en_US_POSIX", matches
        // no case below.
        idioma = default_locale.toString().split("_#")[0];
        // Logs the trimmed locale string at error level under the tag "Locale".
        Log.e("Locale", idioma);


        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Below API 26 the screen is locked to portrait. From 26 up, the requested orientation is
        // left as it is.
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        // Every value comes from the launching Intent's extras. getExtras() returns null when none
        // were given, so this line would then throw a NullPointerException. A missing key yields a
        // null string.
        String img = getIntent().getExtras().getString("img2");
        String nombre = getIntent().getExtras().getString("nombre");
        descripcionarmas = getIntent().getExtras().getString("descripcion");
        // power, recoil, range and veldisparo must hold decimal integer text, because they are
        // parsed with Integer.parseInt further down.
        String power = getIntent().getExtras().getString("power");
        String recoil = getIntent().getExtras().getString("recoil");
        String range = getIntent().getExtras().getString("range");
        String veldisparo = getIntent().getExtras().getString("veldisparo");
        // The five attachment values, like img, are handed straight to Glide's load as image
        // sources.
        String Silenciador = getIntent().getExtras().getString("silenciador");
        String Bocapistola = getIntent().getExtras().getString("bocapistola");
        String Astil = getIntent().getExtras().getString("astil");
        String Cargador = getIntent().getExtras().getString("cargador");
        String Mira = getIntent().getExtras().getString("mira");
        tips = getIntent().getExtras().getString("tips");


        final TextView tv_nombre = findViewById(R.id.nombre);
        final TextView tv_descripcionarmas = findViewById(R.id.desarmas);
        final TextView tv_power = findViewById(R.id.power);
        final ProgressBar progressbarpw = findViewById(R.id.barrapower);
        final TextView tv_recoil = findViewById(R.id.recoil);
        final ProgressBar progressbarrc = findViewById(R.id.barrarecoil);
        final TextView tv_range = findViewById(R.id.range);
        final ProgressBar progressbarrg = findViewById(R.id.barrarange);
        final TextView tv_veldisparo = findViewById(R.id.veldisparo);
        final TextView tv_tips = findViewById(R.id.tipsarmas);
        final ProgressBar progressbarrad = findViewById(R.id.barraveldisparo);
        final ImageView img_Silenciador = findViewById(R.id.silenciador);
        final ImageView img_Bocapistola = findViewById(R.id.bocapistola);
        final ImageView img_Astil = findViewById(R.id.astil);
        final ImageView img_Cargador = findViewById(R.id.cargador);
        final ImageView img_Mira = findViewById(R.id.mira);
        final ScrollView armasfondo = findViewById(R.id.armasfondo);


        // The name is plain text. The description and tips below are parsed as HTML.
        tv_nombre.setText(nombre);

        // API 24 and up use the compact mode, which separates block elements with single line
        // breaks. Older versions only have the one-argument form. This untranslated text stays
        // visible until a translation replaces it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv_descripcionarmas.setText(Html.fromHtml(descripcionarmas, Html.FROM_HTML_MODE_COMPACT));
        } else {
            tv_descripcionarmas.setText(Html.fromHtml(descripcionarmas));
        }
        // The stats are shown as their raw text, e.g. "80", beside the progress bars that are set
        // later.
        tv_power.setText(power);

        tv_recoil.setText(recoil);
        tv_range.setText(range);
        tv_veldisparo.setText(veldisparo);
        // The tips use the same HTML handling as the description, and they too are replaced if
        // their translation succeeds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv_tips.setText(Html.fromHtml(tips, Html.FROM_HTML_MODE_COMPACT));
        } else {
            tv_tips.setText(Html.fromHtml(tips));
        }


        // Assigned by exactly one branch of the switch, including the default, so it is always set
        // before the options are built.
        int codigo_idioma;

        // Firebase translate language codes; English is the default
        switch (idioma) {
            // The match is exact and case-sensitive against the full locale string. "de_DE" hits
            // DE, but "de_DE_POSIX" falls to the default EN, which makes the translation English
            // to English.
            case "af":
            case "af_AF":
            case "af_NA":
            case "af_ZA":
            // Forms ending in "_" match a locale that has a script but no country. For example,
            // "zh__#Hans" is split at "_#" into "zh_". A locale with a country keeps the country,
            // as in "zh_CN".
            case "af_":
                codigo_idioma = FirebaseTranslateLanguage.AF;
                break;
            case "ar":
            case "ar_JO":
            case "ar_":
            case "ar_DZ":
            case "ar_BH":
            case "ar_EG":
            case "ar_EH":
            case "ar_ER":
            case "ar_IL":
            case "ar_IQ":
            case "ar_KW":
            case "ar_LY":
            case "ar_MA":
            case "ar_MR":
            case "ar_OM":
            case "ar_PS":
            case "ar_QA":
            case "ar_SA":
            case "ar_SD":
            case "ar_SY":
            case "ar_TN":
            case "ar_AE":
            case "ar_YE":
            // Regions can be numeric area codes. "ar_001" is Arabic for the world region, and
            // "es_419" below is Latin American Spanish. Both match like any other string.
            case "ar_001":
            case "ar_DJ":
            case "ar_KM":
            case "ar_LB":
            case "ar_SO":
            case "ar_SS":
            case "ar_TD":
            case "ar_AR":
                codigo_idioma = FirebaseTranslateLanguage.AR;
                break;
            case "be":
            case "be_BE":
            case "be_BY":
            case "be_":
                codigo_idioma = FirebaseTranslateLanguage.BE;
                break;
            case "bg":
            case "bg_BG":
            case "bg_":
                codigo_idioma = FirebaseTranslateLanguage.BG;
                break;
            case "bn":
            case "bn_BD":
            case "bn_IN":
            case "bn_BN":
            case "bn_":
                codigo_idioma = FirebaseTranslateLanguage.BN;
                break;
            case "ca":
            case "ca_AD":
            case "ca_CA":
            case "ca_ES":
            case "ca_FR":
            case "ca_IT":
            case "ca_":
                codigo_idioma = FirebaseTranslateLanguage.CA;
                break;
            case "cs":
            case "cs_CZ":
            case "cs_":
                codigo_idioma = FirebaseTranslateLanguage.CS;
                break;
            case "cy":
            case "cy_GB":
            case "cy_CY":
            case "cy_":
                codigo_idioma = FirebaseTranslateLanguage.CY;
                break;
            case "da":
            case "da_DA":
            case "da_DK":
            case "da_GL":
            case "da_":
                codigo_idioma = FirebaseTranslateLanguage.DA;
                break;
            case "de":
            case "de_DE":
            case "de_CH":
            case "de_AT":
            case "de_LI":
            case "de_LU":
            case "de_":
            case "de_BE":
                codigo_idioma = FirebaseTranslateLanguage.DE;
                break;
            case "el":
            case "el_GR":
            case "el_CY":
            case "el_":
            case "el_EL":
                codigo_idioma = FirebaseTranslateLanguage.EL;
                break;
            // EN is skipped here because English is the default below.
            case "eo":
            case "eo_":
            case "eo_EO":
                codigo_idioma = FirebaseTranslateLanguage.EO;
                break;
            case "es":
            case "es_ES":
            case "es_419":
            case "es_BO":
            case "es_MX":
            case "es_CL":
            case "es_AR":
            case "es_CR":
            case "es_DO":
            case "es_SV":
            case "es_GT":
            case "es_PR":
            case "es_HN":
            case "es_NI":
            case "es_CO":
            case "es_CU":
            case "es_US":
            case "es_EC":
            case "es_PA":
            case "es_PY":
            case "es_PE":
            case "es_GQ":
            case "es_UY":
            case "es_PH":
            case "es_VE":
            case "es_IC":
            case "es_EA":
            case "es_":
                codigo_idioma = FirebaseTranslateLanguage.ES;
                break;
            case "et":
            case "et_EE":
            case "et_":
            case "et_ET":
                codigo_idioma = FirebaseTranslateLanguage.ET;
                break;
            case "fa":
            case "fa_IR":
            case "fa_AF":
            case "fa_FA":
            case "fa_":
                codigo_idioma = FirebaseTranslateLanguage.FA;
                break;
            case "fi":
            case "fi_FI":
            case "fi_":
                codigo_idioma = FirebaseTranslateLanguage.FI;
                break;
            case "fr":
            case "fr_FR":
            case "fr_BE":
            case "fr_CA":
            case "fr_CH":
            case "fr_LU":
            case "fr_DZ":
            case "fr_CM":
            case "fr_CD":
            case "fr_CI":
            case "fr_PF":
            case "fr_HT":
            case "fr_MA":
            case "fr_MU":
            case "fr_RE":
            case "fr_SN":
            case "fr_WF":
            case "fr_":
            case "fr_M":
            case "fr_BF":
            case "fr_BI":
            case "fr_BJ":
            case "fr_BL":
            case "fr_CF":
            case "fr_CG":
            case "fr_DJ":
            case "fr_GA":
            case "fr_GF":
            case "fr_GN":
            case "fr_GP":
            case "fr_GQ":
            case "fr_KM":
            case "fr_MC":
            case "fr_MF":
            case "fr_MG":
            case "fr_MQ":
            case "fr_MR":
            case "fr_NC":
            case "fr_NE":
            case "fr_PM":
            case "fr_RW":
            case "fr_SC":
            case "fr_SY":
            case "fr_TD":
            case "fr_TG":
            case "fr_TN":
            case "fr_VU":
            case "fr_YT":
                codigo_idioma = FirebaseTranslateLanguage.FR;
                break;
            case "ga":
            case "ga_GA":
            case "ga_IE":
            case "ga_":
                codigo_idioma = FirebaseTranslateLanguage.GA;
                break;
            case "gl":
            case "gl_ES":
            case "gl_GL":
            case "gl_":
                codigo_idioma = FirebaseTranslateLanguage.GL;
                break;
            case "gu":
            case "gu_IN":
            case "gu_GU":
            case "gu_":
                codigo_idioma = FirebaseTranslateLanguage.GU;
                break;
            // The legacy codes "iw" for Hebrew and "in" for Indonesian are the ones matched here,
            // which is how java.util.Locale has traditionally reported them. A string such as
            // "he_IL" or "id_ID" would reach the default English.
            case "iw":
            case "iw_IW":
            case "iw_IL":
            case "iw_":
                codigo_idioma = FirebaseTranslateLanguage.HE;
                break;
            case "hi":
            case "hi_IN":
            case "hi_HI":
            case "hi_":
                codigo_idioma = FirebaseTranslateLanguage.HI;
                break;
            case "hr":
            case "hr_HR":
            case "hr_BA":
            case "hr_":
                codigo_idioma = FirebaseTranslateLanguage.HR;
                break;
            case "ht":
            case "ht_HT":
            case "ht_":
                codigo_idioma = FirebaseTranslateLanguage.HT;
                break;
            case "hu":
            case "hu_HU":
            case "hu_":
                codigo_idioma = FirebaseTranslateLanguage.HU;
                break;
            case "in":
            case "in_IN":
            case "in_":
            case "in_ID":
                codigo_idioma = FirebaseTranslateLanguage.ID;
                break;
            case "is":
            case "is_IS":
            case "is_":
                codigo_idioma = FirebaseTranslateLanguage.IS;
                break;
            case "it":
            case "it_IT":
            case "it_":
            case "it_CH":
            case "it_SM":
                codigo_idioma = FirebaseTranslateLanguage.IT;
                break;
            case "ja":
            case "ja_JP":
            case "ja_JA":
            case "ja_":
                codigo_idioma = FirebaseTranslateLanguage.JA;
                break;
            case "ka":
            case "ka_GE":
            case "ka_KA":
            case "ka_":
                codigo_idioma = FirebaseTranslateLanguage.KA;
                break;
            case "kn":
            case "kn_IN":
            case "kn_KN":
            case "kn_":
                codigo_idioma = FirebaseTranslateLanguage.KN;
                break;
            case "ko":
            case "ko_KR":
            case "ko_KP":
            case "ko_KO":
            case "ko_":
                codigo_idioma = FirebaseTranslateLanguage.KO;
                break;
            case "lt":
            case "lt_LT":
            case "lt_":
                codigo_idioma = FirebaseTranslateLanguage.LT;
                break;
            case "lv":
            case "lv_LV":
            case "lv_":
                codigo_idioma = FirebaseTranslateLanguage.LV;
                break;
            case "mk":
            case "mk_MK":
            case "mk_":
                codigo_idioma = FirebaseTranslateLanguage.MK;
                break;
            case "mr":
            case "mr_IN":
            case "mr_":
            case "mr_MR":
                codigo_idioma = FirebaseTranslateLanguage.MR;
                break;
            case "ms":
            case "ms_MY":
            case "ms_SG":
            case "ms_BN":
            case "ms_":
            case "ms_MS":
                codigo_idioma = FirebaseTranslateLanguage.MS;
                break;
            case "mt":
            case "mt_MT":
            case "mt_":
                codigo_idioma = FirebaseTranslateLanguage.MT;
                break;
            case "nl":
            case "nl_BE":
            case "nl_NL":
            case "nl_":
            case "nl_AW":
            case "nl_BQ":
            case "nl_SR":
            case "nl_SX":
            case "nl_CW":
                codigo_idioma = FirebaseTranslateLanguage.NL;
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
                codigo_idioma = FirebaseTranslateLanguage.NO;
                break;
            case "pl":
            case "pl_PL":
            case "pl_":
                codigo_idioma = FirebaseTranslateLanguage.PL;
                break;
            case "pt":
            case "pt_BR":
            case "pt_PT":
            case "pt_":
            case "pt_MZ":
            case "pt_GW":
            case "pt_TL":
            case "pt_CV":
            case "pt_ST":
            case "pt_MO":
            case "pt_AO":
                codigo_idioma = FirebaseTranslateLanguage.PT;
                break;
            case "ro":
            case "ro_RO":
            case "ro_":
            case "ro_MD":
                codigo_idioma = FirebaseTranslateLanguage.RO;
                break;
            case "ru":
            case "ru_RU":
            case "ru_":
            case "ru_UA":
            case "ru_BY":
            case "ru_KZ":
            case "ru_KG":
            case "ru_MD":
                codigo_idioma = FirebaseTranslateLanguage.RU;
                break;
            case "sk":
            case "sk_SK":
            case "sk_":
                codigo_idioma = FirebaseTranslateLanguage.SK;
                break;
            case "sl":
            case "sl_SI":
            case "sl_":
            case "sl_SL":
                codigo_idioma = FirebaseTranslateLanguage.SL;
                break;
            case "sq":
            case "sq_AL":
            case "sq_":
            case "sq_XK":
            case "sq_MK":
            case "sq_SQ":
                codigo_idioma = FirebaseTranslateLanguage.SQ;
                break;
            case "sv":
            case "sv_SE":
            case "sv_FI":
            case "sv_AX":
            case "sv_SV":
            case "sv_":
                codigo_idioma = FirebaseTranslateLanguage.SV;
                break;
            case "sw":
            case "sw_":
            case "sw_KE":
            case "sw_SW":
            case "sw_TZ":
            case "sw_UG":
                codigo_idioma = FirebaseTranslateLanguage.SW;
                break;
            case "ta":
            case "ta_IN":
            case "ta_":
            case "ta_LK":
            case "ta_MY":
            case "ta_SG":
            case "ta_TA":
                codigo_idioma = FirebaseTranslateLanguage.TA;
                break;
            case "te":
            case "te_IN":
            case "te_":
            case "te_TE":
                codigo_idioma = FirebaseTranslateLanguage.TE;
                break;
            case "th":
            case "th_TH":
            case "th_":
                codigo_idioma = FirebaseTranslateLanguage.TH;
                break;
            case "tr":
            case "tr_TR":
            case "tr_":
            case "tr_CY":
                codigo_idioma = FirebaseTranslateLanguage.TR;
                break;
            case "uk":
            case "uk_UA":
            case "uk_":
            case "uk_UK":
                codigo_idioma = FirebaseTranslateLanguage.UK;
                break;
            case "ur":
            case "ur_PK":
            case "ur_IN":
            case "ur_":
            case "ur_UR":
                codigo_idioma = FirebaseTranslateLanguage.UR;
                break;
            case "vi":
            case "vi_VN":
            case "vi_":
            case "vi_VI":
                codigo_idioma = FirebaseTranslateLanguage.VI;
                break;
            // Simplified and Traditional regions all map to the single ZH target, so "zh_CN" and
            // "zh_TW" get the same model.
            case "zh":
            case "zh_CN":
            case "zh_TW":
            case "zh_":
            case "zh_HK":
            case "zh_SG":
            case "zh_MO":
            case "zh_ZH":
                codigo_idioma = FirebaseTranslateLanguage.ZH;
                break;
            // Reached by every English locale and by any language and region pair not listed, e.g.
            // "fr_GB" or "de_US", since matching is on the whole string and not on the language
            // alone.
            default:
                codigo_idioma = FirebaseTranslateLanguage.EN;
        }

        // This local hides the Glide options field from here to the end of onCreate, which is why
        // the Glide calls below write this.options. The source is fixed to English, so the extras
        // are translated as English text.
        FirebaseTranslatorOptions options = new FirebaseTranslatorOptions.Builder()
                .setSourceLanguage(FirebaseTranslateLanguage.EN)
                .setTargetLanguage(codigo_idioma)
                .build();
        // Firebase returns a translator for this language pair. It is kept in a field so that
        // onDestroy can close it.
        translator =
                FirebaseNaturalLanguage.getInstance().getTranslator(options);

        // The device may lack the language model, so it is fetched first when needed, and the text
        // is sent once it is there.
        translator.downloadModelIfNeeded().addOnSuccessListener(new OnSuccessListener<Void>() {
            // Runs only after the model is present. No failure listener is attached, so if the
            // download or either translation fails, the untranslated description and tips shown
            // earlier simply stay.
            @Override
            public void onSuccess(Void v) {
                // The description and tips are translated as two separate tasks. Their results may
                // arrive in either order, and each result updates only its own TextView. The
                // translated string is parsed as HTML again, in the same way as the original.
                translator.translate(descripcionarmas)
                        .addOnSuccessListener(
                                new OnSuccessListener<String>() {
                                    @Override
                                    public void onSuccess(@NonNull String translatedText) {
                                        // Translation successful.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            tv_descripcionarmas.setText(Html.fromHtml(translatedText, Html.FROM_HTML_MODE_COMPACT));
                                        } else {
                                            tv_descripcionarmas.setText(Html.fromHtml(translatedText));
                                        }
                                    }
                                });

                // The tips are translated from the field, not from the TextView, so the HTML
                // source is sent rather than the already-rendered text.
                translator.translate(tips)
                        .addOnSuccessListener(
                                new OnSuccessListener<String>() {
                                    @Override
                                    public void onSuccess(@NonNull String translatedText) {
                                        // Translation successful.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            tv_tips.setText(Html.fromHtml(translatedText, Html.FROM_HTML_MODE_COMPACT));
                                        } else {
                                            tv_tips.setText(Html.fromHtml(translatedText));
                                        }
                                    }
                                });
            }
        });

        // Each bar gets its stat as the progress value; for example, power "80" becomes 80.
        // String.valueOf gives "null" for a missing extra, so parseInt then throws
        // NumberFormatException, as it does for any non-integer text.
        progressbarpw.setProgress(Integer.parseInt(String.valueOf(power)));
        // Every bar sets its secondary progress to 100, the same value for all four stats.
        progressbarpw.setSecondaryProgress(100);
        // 74 is the split point. A value up to 74 gives the green drawable and the green label
        // colour, and 75 or more switches both to red. With power 80, 80 > 74, so that bar and its
        // label turn red.
        if (Integer.parseInt(String.valueOf(power)) <= 74) {
            progressbarpw.setProgressDrawable(getResources().getDrawable(R.drawable.progresoverde));
            tv_power.setTextColor(getResources().getColor(R.color.progress_startverde));
        } else {
            progressbarpw.setProgressDrawable(getResources().getDrawable(R.drawable.progresorojo));
            tv_power.setTextColor(getResources().getColor(R.color.progress_startrojo));
        }

        // Recoil follows the same steps: parse, set the progress and secondary progress, then pick
        // green or red at the 74 threshold.
        progressbarrc.setProgress(Integer.parseInt(String.valueOf(recoil)));
        progressbarrc.setSecondaryProgress(100);
        if (Integer.parseInt(String.valueOf(recoil)) <= 74) {
            progressbarrc.setProgressDrawable(getResources().getDrawable(R.drawable.progresoverde));
            tv_recoil.setTextColor(getResources().getColor(R.color.progress_startverde));
        } else {
            progressbarrc.setProgressDrawable(getResources().getDrawable(R.drawable.progresorojo));
            tv_recoil.setTextColor(getResources().getColor(R.color.progress_startrojo));
        }

        // Range uses the same parse and 74 threshold. A non-numeric range throws here before any
        // image is loaded.
        progressbarrg.setProgress(Integer.parseInt(String.valueOf(range)));
        progressbarrg.setSecondaryProgress(100);
        if (Integer.parseInt(String.valueOf(range)) <= 74) {
            progressbarrg.setProgressDrawable(getResources().getDrawable(R.drawable.progresoverde));
            tv_range.setTextColor(getResources().getColor(R.color.progress_startverde));
        } else {
            progressbarrg.setProgressDrawable(getResources().getDrawable(R.drawable.progresorojo));
            tv_range.setTextColor(getResources().getColor(R.color.progress_startrojo));
        }

        // veldisparo is the last stat handled the same way. All four parses must succeed for the
        // images and toolbar further down to be set up.
        progressbarrad.setProgress(Integer.parseInt(String.valueOf(veldisparo)));
        progressbarrad.setSecondaryProgress(100);
        if (Integer.parseInt(String.valueOf(veldisparo)) <= 74) {
            progressbarrad.setProgressDrawable(getResources().getDrawable(R.drawable.progresoverde));
            tv_veldisparo.setTextColor(getResources().getColor(R.color.progress_startverde));
        } else {
            progressbarrad.setProgressDrawable(getResources().getDrawable(R.drawable.progresorojo));
            tv_veldisparo.setTextColor(getResources().getColor(R.color.progress_startrojo));
        }

        // Each attachment image uses the shared automatic disk cache. Glide.with(this) ties the
        // request to this activity's lifecycle, so pending loads are cleared when it is destroyed.
        Glide.with(this).load(Silenciador).apply(this.options).into(img_Silenciador);

        Glide.with(this).load(Bocapistola).apply(this.options).into(img_Bocapistola);

        Glide.with(this).load(Astil).apply(this.options).into(img_Astil);

        Glide.with(this).load(Cargador).apply(this.options).into(img_Cargador);

        Glide.with(this).load(Mira).apply(this.options).into(img_Mira);

        // The ScrollView background is loaded into a custom target rather than an ImageView, and
        // it is set only once the drawable is ready. This load does not apply the shared options.
        Glide.with(this).load("http://media.example/freefire/drawable/armasfondo.webp").into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                armasfondo.setBackground(resource);
            }

            // Left empty, so clearing the load does nothing to the background already set on the
            // ScrollView.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });

        // The main weapon image comes from the "img2" extra and uses the same cached options as
        // the attachments.
        ImageView imageView2 = findViewById(R.id.thumbnail2);
        Glide.with(this).load(img).apply(this.options).into(imageView2);

        // The toolbar becomes the action bar with an up arrow and the title "Volver".
        // getSupportActionBar() is non-null here because setSupportActionBar was just called.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Volver");

        // The arrow finishes this activity, returning to whatever started it, instead of
        // navigating to a declared parent.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The translator holds the language model, so it is released with the screen.
        translator.close();
    }

    /**
     * This only delegates to the default behaviour, which finishes the activity. onDestroy then
     * closes the translator.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
