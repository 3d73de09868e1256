/*
 * Shows one tip on a detail screen. It reads a name, a title, a date and a body from the launching
 * intent, shows the title and body as HTML, and then replaces both with machine translations into
 * the device language. onCreate does all the setup in a fixed order: layout, ad banner, background
 * image, close handler and text fill. It then runs a long switch that turns the device locale
 * string into a translation language code. The translator built from that code first makes sure
 * its model is present, then translates the title and the body in two separate requests, and it is
 * kept in a field so that onDestroy can close it.
 */
package com.cyroria.guidepubgwall;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.ml.naturallanguage.FirebaseNaturalLanguage;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslateLanguage;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslator;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslatorOptions;

import java.util.Locale;

/**
 * Activity launched with the string extras "nombre", "titulo", "fecha" and "testimonio". onCreate
 * reads all four through getIntent().getExtras(), so the launching intent must carry an extras
 * bundle.
 */
public class infotips extends AppCompatActivity {

    TextView txtclose;
    private RequestOptions options;
    /**
     * Raw HTML of the title exactly as received. It is a field because the translation callback
     * reads it after onCreate has returned.
     */
    private String titulo;
    /**
     * Raw HTML of the body as received. Like titulo, it is read again later when it is passed to
     * the translator.
     */
    private String testimonio;
    private com.google.android.gms.ads.AdView mAdView;
    /**
     * Device locale as language plus an optional country, with any script part cut off. It is the
     * key of the language switch in onCreate.
     */
    private String idioma;
    /**
     * Created once in onCreate. The model-download callback uses it, and onDestroy closes it.
     */
    private FirebaseTranslator translator;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById call below, since those look up views in this
        // layout.
        setContentView(R.layout.activity_infotips);

        // Below API 26 (Android 8.0) the screen is fixed in portrait. On 26 and later this code
        // leaves orientation unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }


        mAdView = findViewById(R.id.adView);



        // A default request with no extra settings. loadAd fetches the ad asynchronously and fills
        // the banner when it arrives.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        final LinearLayout fondo = findViewById(R.id.fondo);
        // Glide decodes the drawable off the main thread and hands it to this target. The layout
        // gets its background only when onResourceReady runs, so the screen can first appear
        // without it.
        Glide.with(this).load(R.drawable.fondotips).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // View.setBackground exists only from API 16 (Jelly Bean), so on older devices the
                // decoded drawable is dropped and no background is set.
                if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.JELLY_BEAN) {
                    fondo.setBackground(resource);
                }
            }
        });



        // Locale.toString() gives language, then "_" and country, for example "pt_BR" or "fr"; the
        // switch below matches these exact strings. A script or extension part, as in
        // "zh_CN_#Hans", is cut off; a form with a variant part falls to the default branch.
        idioma = Locale.getDefault().toString().split("_#")[0];
        // Writes the normalized locale at error level under the tag "Locale", for example "de_DE"
        // or "zh_".
        Log.e("Locale", idioma);



        txtclose = findViewById(R.id.txtclose);

        // Tapping the close text ends the activity the same way Back does, and onDestroy then
        // releases the translator.
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });




        // getString returns null for a missing key, so an absent extra leaves its field null and
        // that null reaches setText and Html.fromHtml below.
        String nombre = getIntent().getExtras().getString("nombre");
        titulo = getIntent().getExtras().getString("titulo");
        String fecha = getIntent().getExtras().getString("fecha");
        testimonio = getIntent().getExtras().getString("testimonio");

        TextView tvnombre = findViewById(R.id.nombre);
        final TextView tv_titulo = findViewById(R.id.titulo);
        TextView tvfecha = findViewById(R.id.fecha);
        final TextView tv_testimonio = findViewById(R.id.testimonio);



        tvnombre.setText(nombre);
        // Title and body are HTML. On API 24 and later they are parsed in compact mode, which puts
        // single line breaks between block elements. Older versions use the one-argument form,
        // which is the only one they offer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv_titulo.setText(Html.fromHtml(titulo, Html.FROM_HTML_MODE_COMPACT));
        } else {
            tv_titulo.setText(Html.fromHtml(titulo));
        }
        // The date is shown exactly as received. It is not parsed or reformatted.
        tvfecha.setText(fecha);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv_testimonio.setText(Html.fromHtml(testimonio, Html.FROM_HTML_MODE_COMPACT));
        } else {
            tv_testimonio.setText(Html.fromHtml(testimonio));
        }



        // Map the device locale to a translation target; anything unknown falls back to English.

        int targetLang = 0;

        // A string switch compares with equals, so matching is exact and case-sensitive. For
        // example, "pt_BR" selects PT, while "en_US" matches no case and reaches the default. Each
        // entry ending in "_" comes from a locale that has a script but no country: "zh__#Hans"
        // split on "_#" leaves "zh_".
        switch (idioma) {
            case "af":
            case "af_":
            case "af_AF":
            case "af_NA":
            case "af_ZA":
                targetLang = FirebaseTranslateLanguage.AF;
                break;
            case "ar":
            case "ar_":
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
            // "ar_001" uses the numeric region 001, which stands for the world as a whole. It
            // comes from a locale with no single country.
            case "ar_001":
                targetLang = FirebaseTranslateLanguage.AR;
                break;
            case "be":
            case "be_":
            case "be_BE":
            case "be_BY":
                targetLang = FirebaseTranslateLanguage.BE;
                break;
            case "bg":
            case "bg_":
            case "bg_BG":
                targetLang = FirebaseTranslateLanguage.BG;
                break;
            case "bn":
            case "bn_":
            case "bn_BD":
            case "bn_BN":
            case "bn_IN":
                targetLang = FirebaseTranslateLanguage.BN;
                break;
            case "ca":
            case "ca_":
            case "ca_AD":
            case "ca_CA":
            case "ca_ES":
            case "ca_FR":
            case "ca_IT":
                targetLang = FirebaseTranslateLanguage.CA;
                break;
            case "cs":
            case "cs_":
            case "cs_CZ":
                targetLang = FirebaseTranslateLanguage.CS;
                break;
            case "cy":
            case "cy_":
            case "cy_CY":
            case "cy_GB":
                targetLang = FirebaseTranslateLanguage.CY;
                break;
            case "da":
            case "da_":
            case "da_DA":
            case "da_DK":
            case "da_GL":
                targetLang = FirebaseTranslateLanguage.DA;
                break;
            case "de":
            case "de_":
            case "de_AT":
            case "de_BE":
            case "de_CH":
            case "de_DE":
            case "de_LI":
            case "de_LU":
                targetLang = FirebaseTranslateLanguage.DE;
                break;
            case "el":
            case "el_":
            case "el_CY":
            case "el_EL":
            case "el_GR":
                targetLang = FirebaseTranslateLanguage.EL;
                break;
            case "eo":
            case "eo_":
            case "eo_EO":
                targetLang = FirebaseTranslateLanguage.EO;
                break;
            case "es":
            case "es_":
            // "es_419" uses the numeric region code for Latin America, not a two-letter country,
            // so it needs its own case.
            case "es_419":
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
                targetLang = FirebaseTranslateLanguage.ES;
                break;
            case "et":
            case "et_":
            case "et_EE":
            case "et_ET":
                targetLang = FirebaseTranslateLanguage.ET;
                break;
            case "fa":
            case "fa_":
            case "fa_AF":
            case "fa_FA":
            case "fa_IR":
                targetLang = FirebaseTranslateLanguage.FA;
                break;
            case "fi":
            case "fi_":
            case "fi_FI":
                targetLang = FirebaseTranslateLanguage.FI;
                break;
            case "fr":
            case "fr_":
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
            case "fr_M":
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
                targetLang = FirebaseTranslateLanguage.FR;
                break;
            case "ga":
            case "ga_":
            case "ga_GA":
            case "ga_IE":
                targetLang = FirebaseTranslateLanguage.GA;
                break;
            case "gl":
            case "gl_":
            case "gl_ES":
            case "gl_GL":
                targetLang = FirebaseTranslateLanguage.GL;
                break;
            case "gu":
            case "gu_":
            case "gu_GU":
            case "gu_IN":
                targetLang = FirebaseTranslateLanguage.GU;
                break;
            case "hi":
            case "hi_":
            case "hi_HI":
            case "hi_IN":
                targetLang = FirebaseTranslateLanguage.HI;
                break;
            case "hr":
            case "hr_":
            case "hr_BA":
            case "hr_HR":
                targetLang = FirebaseTranslateLanguage.HR;
                break;
            case "ht":
            case "ht_":
            case "ht_HT":
                targetLang = FirebaseTranslateLanguage.HT;
                break;
            case "hu":
            case "hu_":
            case "hu_HU":
                targetLang = FirebaseTranslateLanguage.HU;
                break;
            // Java's Locale can report Indonesian with the legacy code "in" instead of "id", so
            // the matching is done on "in" and mapped to ID.
            case "in":
            case "in_":
            case "in_ID":
            case "in_IN":
                targetLang = FirebaseTranslateLanguage.ID;
                break;
            case "is":
            case "is_":
            case "is_IS":
                targetLang = FirebaseTranslateLanguage.IS;
                break;
            case "it":
            case "it_":
            case "it_CH":
            case "it_IT":
            case "it_SM":
                targetLang = FirebaseTranslateLanguage.IT;
                break;
            // Hebrew can be reported with the legacy code "iw" instead of "he". Those strings map
            // to HE here.
            case "iw":
            case "iw_":
            case "iw_IL":
            case "iw_IW":
                targetLang = FirebaseTranslateLanguage.HE;
                break;
            case "ja":
            case "ja_":
            case "ja_JA":
            case "ja_JP":
                targetLang = FirebaseTranslateLanguage.JA;
                break;
            case "ka":
            case "ka_":
            case "ka_GE":
            case "ka_KA":
                targetLang = FirebaseTranslateLanguage.KA;
                break;
            case "kn":
            case "kn_":
            case "kn_IN":
            case "kn_KN":
                targetLang = FirebaseTranslateLanguage.KN;
                break;
            case "ko":
            case "ko_":
            case "ko_KO":
            case "ko_KP":
            case "ko_KR":
                targetLang = FirebaseTranslateLanguage.KO;
                break;
            case "lt":
            case "lt_":
            case "lt_LT":
                targetLang = FirebaseTranslateLanguage.LT;
                break;
            case "lv":
            case "lv_":
            case "lv_LV":
                targetLang = FirebaseTranslateLanguage.LV;
                break;
            case "mk":
            case "mk_":
            case "mk_MK":
                targetLang = FirebaseTranslateLanguage.MK;
                break;
            case "mr":
            case "mr_":
            case "mr_IN":
            case "mr_MR":
                targetLang = FirebaseTranslateLanguage.MR;
                break;
            case "ms":
            case "ms_":
            case "ms_BN":
            case "ms_MS":
            case "ms_MY":
            case "ms_SG":
                targetLang = FirebaseTranslateLanguage.MS;
                break;
            case "mt":
            case "mt_":
            case "mt_MT":
                targetLang = FirebaseTranslateLanguage.MT;
                break;
            case "nl":
            case "nl_":
            case "nl_AW":
            case "nl_BE":
            case "nl_BQ":
            case "nl_CW":
            case "nl_NL":
            case "nl_SR":
            case "nl_SX":
                targetLang = FirebaseTranslateLanguage.NL;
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
                targetLang = FirebaseTranslateLanguage.NO;
                break;
            case "pl":
            case "pl_":
            case "pl_PL":
                targetLang = FirebaseTranslateLanguage.PL;
                break;
            case "pt":
            case "pt_":
            case "pt_AO":
            case "pt_BR":
            case "pt_CV":
            case "pt_GW":
            case "pt_MO":
            case "pt_MZ":
            case "pt_PT":
            case "pt_ST":
            case "pt_TL":
                targetLang = FirebaseTranslateLanguage.PT;
                break;
            case "ro":
            case "ro_":
            case "ro_MD":
            case "ro_RO":
                targetLang = FirebaseTranslateLanguage.RO;
                break;
            case "ru":
            case "ru_":
            case "ru_BY":
            case "ru_KG":
            case "ru_KZ":
            case "ru_MD":
            case "ru_RU":
            case "ru_UA":
                targetLang = FirebaseTranslateLanguage.RU;
                break;
            case "sk":
            case "sk_":
            case "sk_SK":
                targetLang = FirebaseTranslateLanguage.SK;
                break;
            case "sl":
            case "sl_":
            case "sl_SI":
            case "sl_SL":
                targetLang = FirebaseTranslateLanguage.SL;
                break;
            case "sq":
            case "sq_":
            case "sq_AL":
            case "sq_MK":
            case "sq_SQ":
            case "sq_XK":
                targetLang = FirebaseTranslateLanguage.SQ;
                break;
            case "sv":
            case "sv_":
            case "sv_AX":
            case "sv_FI":
            case "sv_SE":
            case "sv_SV":
                targetLang = FirebaseTranslateLanguage.SV;
                break;
            case "sw":
            case "sw_":
            case "sw_KE":
            case "sw_SW":
            case "sw_TZ":
            case "sw_UG":
                targetLang = FirebaseTranslateLanguage.SW;
                break;
            case "ta":
            case "ta_":
            case "ta_IN":
            case "ta_LK":
            case "ta_MY":
            case "ta_SG":
            case "ta_TA":
                targetLang = FirebaseTranslateLanguage.TA;
                break;
            case "te":
            case "te_":
            case "te_IN":
            case "te_TE":
                targetLang = FirebaseTranslateLanguage.TE;
                break;
            case "th":
            case "th_":
            case "th_TH":
                targetLang = FirebaseTranslateLanguage.TH;
                break;
            case "tr":
            case "tr_":
            case "tr_CY":
            case "tr_TR":
                targetLang = FirebaseTranslateLanguage.TR;
                break;
            case "uk":
            case "uk_":
            case "uk_UA":
            case "uk_UK":
                targetLang = FirebaseTranslateLanguage.UK;
                break;
            case "ur":
            case "ur_":
            case "ur_IN":
            case "ur_PK":
            case "ur_UR":
                targetLang = FirebaseTranslateLanguage.UR;
                break;
            case "vi":
            case "vi_":
            case "vi_VI":
            case "vi_VN":
                targetLang = FirebaseTranslateLanguage.VI;
                break;
            case "zh":
            // Matches a Chinese locale that has only a script, such as "zh__#Hant" cut down to
            // "zh_". Both script forms therefore map to the same ZH target.
            case "zh_":
            case "zh_CN":
            case "zh_HK":
            case "zh_MO":
            case "zh_SG":
            case "zh_TW":
            case "zh_ZH":
                targetLang = FirebaseTranslateLanguage.ZH;
                break;
            // Every locale not listed, English ones included, translates into English. For
            // example, "en_GB" and "xx_YY" both end here.
            default:
                targetLang = FirebaseTranslateLanguage.EN;
                break;
        }



        // The source language is fixed to English, so the intent texts are treated as English.
        // Only the target depends on the device locale.
        FirebaseTranslatorOptions options =
                new FirebaseTranslatorOptions.Builder()
                        .setSourceLanguage(FirebaseTranslateLanguage.EN)
                        .setTargetLanguage(targetLang)
                        .build();
        // Returns a translator for this one language pair. It is stored in the field so that the
        // callbacks and onDestroy use the same instance.
        translator =
                FirebaseNaturalLanguage.getInstance().getTranslator(options);



        // The device may lack the language model, so it is fetched first when needed, and the text
        // is sent once it is there.
        translator.downloadModelIfNeeded().addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void v) {
                // The two translate calls are independent requests started one after the other.
                // Either can finish first, and each updates only its own view. If one does not
                // succeed, no listener runs and that view keeps the original text set above.
                translator.translate(titulo).addOnSuccessListener(
                        new OnSuccessListener<String>() {
                            @Override
                            public void onSuccess(@NonNull String translatedText) {
                                // The translated string is parsed as HTML the same way as the
                                // original, so any markup in it is rendered rather than shown as
                                // literal tags.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    tv_titulo.setText(Html.fromHtml(translatedText, Html.FROM_HTML_MODE_COMPACT));
                                } else {
                                    tv_titulo.setText(Html.fromHtml(translatedText));
                                }
                            }
                        });

                // Translates the body in its own request, started right after the title request
                // without waiting for it to finish.
                translator.translate(testimonio).addOnSuccessListener(
                        new OnSuccessListener<String>() {
                            @Override
                            public void onSuccess(@NonNull String translatedText) {
                                // Same API split as for the title: compact mode on API 24 and
                                // later, the one-argument form below that.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    tv_testimonio.setText(Html.fromHtml(translatedText, Html.FROM_HTML_MODE_COMPACT));
                                } else {
                                    tv_testimonio.setText(Html.fromHtml(translatedText));
                                }
                            }
                        });
            }
        });


    }




    @Override
    protected void onDestroy() {
        // The framework's own teardown runs first, and then the translator is closed. The field is
        // assigned unconditionally in onCreate before the screen can be finished.
        super.onDestroy();
        // The translator holds the language model, so it is released with the screen.
        translator.close();
    }

    @Override
    public void onBackPressed() {
        // Only the default back behaviour runs, which finishes the activity the same way the close
        // text does.
        super.onBackPressed();

    }

}
