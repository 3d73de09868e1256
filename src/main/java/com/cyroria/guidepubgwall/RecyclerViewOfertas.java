/*
 * Fills a RecyclerView list from a list of ofertas. Each row shows a title and an info text parsed
 * as HTML, plus two images loaded through Glide. After the English text is shown, each bind picks
 * a target language from the device locale and asks Firebase ML Kit's on-device translator for the
 * English-to-target model, then swaps in the translated title and info text. The locale string is
 * read when a holder is created and kept in idioma, which every later bind reads. Translation is
 * asynchronous, so a row first shows the original text and changes only when each result arrives.
 */
package com.cyroria.guidepubgwall;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.ml.naturallanguage.FirebaseNaturalLanguage;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslateLanguage;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslator;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslatorOptions;

import java.util.List;
import java.util.Locale;

import static android.text.Html.FROM_HTML_MODE_COMPACT;

/**
 * Adapter that binds each ofertas entry to one MyViewHolder row, translating its two text fields
 * on every bind.
 */
public class RecyclerViewOfertas extends RecyclerView.Adapter<RecyclerViewOfertas.MyViewHolder>{
    private Context mContext;
    /**
     * The constructor stores the caller's list itself rather than a copy, and positions handed to
     * onBindViewHolder index straight into it. Its contents must therefore match what the
     * RecyclerView was last notified of.
     */
    private List<ofertas> mData;
    private RequestOptions options;
    /**
     * Written in onCreateViewHolder and read by the switch in onBindViewHolder. RecyclerView
     * creates a holder before it binds one, so this is set by the first bind. Because it is
     * refreshed only when a new holder is made, a locale change reaches binds only after the next
     * holder creation.
     */
    private String idioma;

    public RecyclerViewOfertas(Context mContext, List<ofertas> mData) {
        this.mContext = mContext;
        this.mData = mData;

    }

    /**
     * Inflates one row from listadoofertas. attachToRoot is false because RecyclerView attaches
     * the view itself, while the parent still supplies the layout params. The call also refreshes
     * idioma as a side effect.
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v;
        v = LayoutInflater.from(mContext).inflate(R.layout.listadoofertas,parent,false);
        Locale localidad = Locale.getDefault();
        // Locale.toString gives language and country joined by an underscore, e.g. "es_MX" or
        // "fr_CA". The switch below matches against that form. A script or extension part, as in
        // "zh_CN_#Hans", is cut off.
        idioma = localidad.toString().split("_#")[0];
        // Logs the reduced locale string, such as "es_MX", at error level each time a holder is
        // created.
        Log.e("Locale", idioma);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // The flag-taking Html.fromHtml exists only from API 24 (N), so older devices use the
        // one-argument form. Compact mode separates block elements with single line breaks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){

            holder.titulo.setText(Html.fromHtml(mData.get(position).getTitulo(), FROM_HTML_MODE_COMPACT));
        } else {

            holder.titulo.setText(Html.fromHtml(mData.get(position).getTitulo()));
        }

        // The same version split applies to the info text, so both fields render their markup
        // alike.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){

            holder.infoitems.setText(Html.fromHtml(mData.get(position).getInfoitems(), FROM_HTML_MODE_COMPACT));

        } else {

            holder.infoitems.setText(Html.fromHtml(mData.get(position).getInfoitems()));
        }
        // Glide ties each request to its target ImageView, so rebinding a recycled holder replaces
        // the load still pending for the previous item.
        Glide.with(mContext).load(mData.get(position).getLinea()).into(holder.linea);
        Glide.with(mContext).load(mData.get(position).getIcono()).into(holder.icono);

        //traducir el texto
        int idi ;
        // Maps the device locale string to a translator target language. A string not listed here
        // falls to the default English, e.g. one carrying a variant suffix such as "en_US_POSIX".
        switch (idioma){
            // Matching is exact and case-sensitive on the whole string. For example, "ar_SA"
            // reaches AR, while "ar_sa" falls through to the English default.
            case "ar_001":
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
                idi = FirebaseTranslateLanguage.AR;
                break;

            // Numeric region codes appear as digits, so a Latin American Spanish locale arrives as
            // "es_419" and is matched here.
            case "es_419":
            case "es":
            case "es_":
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
                idi = FirebaseTranslateLanguage.ES;
                break;

            case "af":
            case "af_":
            case "af_AF":
            case "af_NA":
            case "af_ZA":
                idi = FirebaseTranslateLanguage.AF;
                break;

            case "be":
            case "be_":
            case "be_BE":
            case "be_BY":
                idi = FirebaseTranslateLanguage.BE;
                break;

            case "bg":
            case "bg_":
            case "bg_BG":
                idi = FirebaseTranslateLanguage.BG;
                break;

            case "bn":
            case "bn_":
            case "bn_BD":
            case "bn_BN":
            case "bn_IN":
                idi = FirebaseTranslateLanguage.BN;
                break;

            case "ca":
            case "ca_":
            case "ca_AD":
            case "ca_CA":
            case "ca_ES":
            case "ca_FR":
            case "ca_IT":
                idi = FirebaseTranslateLanguage.CA;
                break;

            case "cs":
            case "cs_":
            case "cs_CZ":
                idi = FirebaseTranslateLanguage.CS;
                break;

            case "cy":
            case "cy_":
            case "cy_CY":
            case "cy_GB":
                idi = FirebaseTranslateLanguage.CY;
                break;

            case "da":
            case "da_":
            case "da_DA":
            case "da_DK":
            case "da_GL":
                idi = FirebaseTranslateLanguage.DA;
                break;

            case "de":
            case "de_":
            case "de_AT":
            case "de_BE":
            case "de_CH":
            case "de_DE":
            case "de_LI":
            case "de_LU":
                idi = FirebaseTranslateLanguage.DE;
                break;

            case "el":
            case "el_":
            case "el_CY":
            case "el_EL":
            case "el_GR":
                idi = FirebaseTranslateLanguage.EL;
                break;

            case "eo":
            case "eo_":
            case "eo_EO":
                idi = FirebaseTranslateLanguage.EO;
                break;

            case "et":
            case "et_":
            case "et_EE":
            case "et_ET":
                idi = FirebaseTranslateLanguage.ET;
                break;

            case "fa":
            case "fa_":
            case "fa_AF":
            case "fa_FA":
            case "fa_IR":
                idi = FirebaseTranslateLanguage.FA;
                break;

            case "fi":
            case "fi_":
            case "fi_FI":
                idi = FirebaseTranslateLanguage.FI;
                break;

            case "fr":
            case "fr_":
            case "fr_M":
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
                idi = FirebaseTranslateLanguage.FR;
                break;

            case "ga":
            case "ga_":
            case "ga_GA":
            case "ga_IE":
                idi = FirebaseTranslateLanguage.GA;
                break;

            case "gl":
            case "gl_":
            case "gl_ES":
            case "gl_GL":
                idi = FirebaseTranslateLanguage.GL;
                break;

            case "gu":
            case "gu_":
            case "gu_GU":
            case "gu_IN":
                idi = FirebaseTranslateLanguage.GU;
                break;

            case "hi":
            case "hi_":
            case "hi_HI":
            case "hi_IN":
                idi = FirebaseTranslateLanguage.HI;
                break;

            case "hr":
            case "hr_":
            case "hr_BA":
            case "hr_HR":
                idi = FirebaseTranslateLanguage.HR;
                break;

            case "ht":
            case "ht_":
            case "ht_HT":
                idi = FirebaseTranslateLanguage.HT;
                break;

            case "hu":
            case "hu_":
            case "hu_HU":
                idi = FirebaseTranslateLanguage.HU;
                break;

            // Java's Locale reports Indonesian with the legacy code "in", so these entries map to
            // the ID target.
            case "in":
            case "in_":
            case "in_ID":
            case "in_IN":
                idi = FirebaseTranslateLanguage.ID;
                break;

            case "is":
            case "is_":
            case "is_IS":
                idi = FirebaseTranslateLanguage.IS;
                break;

            case "it":
            case "it_":
            case "it_CH":
            case "it_IT":
            case "it_SM":
                idi = FirebaseTranslateLanguage.IT;
                break;

            // Java's Locale reports Hebrew with the legacy code "iw", which is why Hebrew is
            // matched under "iw" and mapped to HE.
            case "iw":
            case "iw_":
            case "iw_IL":
            case "iw_IW":
                idi = FirebaseTranslateLanguage.HE;
                break;

            case "ja":
            case "ja_":
            case "ja_JA":
            case "ja_JP":
                idi = FirebaseTranslateLanguage.JA;
                break;

            case "ka":
            case "ka_":
            case "ka_GE":
            case "ka_KA":
                idi = FirebaseTranslateLanguage.KA;
                break;

            case "kn":
            case "kn_":
            case "kn_IN":
            case "kn_KN":
                idi = FirebaseTranslateLanguage.KN;
                break;

            case "ko":
            case "ko_":
            case "ko_KO":
            case "ko_KP":
            case "ko_KR":
                idi = FirebaseTranslateLanguage.KO;
                break;

            case "lt":
            case "lt_":
            case "lt_LT":
                idi = FirebaseTranslateLanguage.LT;
                break;

            case "lv":
            case "lv_":
            case "lv_LV":
                idi = FirebaseTranslateLanguage.LV;
                break;

            case "mk":
            case "mk_":
            case "mk_MK":
                idi = FirebaseTranslateLanguage.MK;
                break;

            case "mr":
            case "mr_":
            case "mr_IN":
            case "mr_MR":
                idi = FirebaseTranslateLanguage.MR;
                break;

            case "ms":
            case "ms_":
            case "ms_BN":
            case "ms_MS":
            case "ms_MY":
            case "ms_SG":
                idi = FirebaseTranslateLanguage.MS;
                break;

            case "mt":
            case "mt_":
            case "mt_MT":
                idi = FirebaseTranslateLanguage.MT;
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
                idi = FirebaseTranslateLanguage.NL;
                break;

            // Bokmål ("nb"), Nynorsk ("nn") and the older "no" all reach the Norwegian target.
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
                idi = FirebaseTranslateLanguage.NO;
                break;

            case "pl":
            case "pl_":
            case "pl_PL":
                idi = FirebaseTranslateLanguage.PL;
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
                idi = FirebaseTranslateLanguage.PT;
                break;

            case "ro":
            case "ro_":
            case "ro_MD":
            case "ro_RO":
                idi = FirebaseTranslateLanguage.RO;
                break;

            case "ru":
            case "ru_":
            case "ru_BY":
            case "ru_KG":
            case "ru_KZ":
            case "ru_MD":
            case "ru_RU":
            case "ru_UA":
                idi = FirebaseTranslateLanguage.RU;
                break;

            case "sk":
            case "sk_":
            case "sk_SK":
                idi = FirebaseTranslateLanguage.SK;
                break;

            case "sl":
            case "sl_":
            case "sl_SI":
            case "sl_SL":
                idi = FirebaseTranslateLanguage.SL;
                break;

            case "sq":
            case "sq_":
            case "sq_AL":
            case "sq_MK":
            case "sq_SQ":
            case "sq_XK":
                idi = FirebaseTranslateLanguage.SQ;
                break;

            case "sv":
            case "sv_":
            case "sv_AX":
            case "sv_FI":
            case "sv_SE":
            case "sv_SV":
                idi = FirebaseTranslateLanguage.SV;
                break;

            case "sw":
            case "sw_":
            case "sw_KE":
            case "sw_SW":
            case "sw_TZ":
            case "sw_UG":
                idi = FirebaseTranslateLanguage.SW;
                break;

            case "ta":
            case "ta_":
            case "ta_IN":
            case "ta_LK":
            case "ta_MY":
            case "ta_SG":
            case "ta_TA":
                idi = FirebaseTranslateLanguage.TA;
                break;

            case "te":
            case "te_":
            case "te_IN":
            case "te_TE":
                idi = FirebaseTranslateLanguage.TE;
                break;

            case "th":
            case "th_":
            case "th_TH":
                idi = FirebaseTranslateLanguage.TH;
                break;

            case "tr":
            case "tr_":
            case "tr_CY":
            case "tr_TR":
                idi = FirebaseTranslateLanguage.TR;
                break;

            case "uk":
            case "uk_":
            case "uk_UA":
            case "uk_UK":
                idi = FirebaseTranslateLanguage.UK;
                break;

            case "ur":
            case "ur_":
            case "ur_IN":
            case "ur_PK":
            case "ur_UR":
                idi = FirebaseTranslateLanguage.UR;
                break;

            case "vi":
            case "vi_":
            case "vi_VI":
            case "vi_VN":
                idi = FirebaseTranslateLanguage.VI;
                break;

            // Every listed Chinese region goes to the single ZH target. Combined with the split
            // earlier, "zh_TW_#Hant" becomes "zh_TW" and lands here too.
            case "zh":
            case "zh_":
            case "zh_CN":
            case "zh_HK":
            case "zh_MO":
            case "zh_SG":
            case "zh_TW":
            case "zh_ZH":
                idi = FirebaseTranslateLanguage.ZH;
                break;
            // Any unlisted string ends up here, including every English locale such as "en_GB". In
            // that case the translator is built English-to-English.
            default:
                idi = FirebaseTranslateLanguage.EN;
        }

        // The source is fixed to English, so the list's text is always submitted as English
        // whatever it actually contains.
        FirebaseTranslatorOptions options =
                new FirebaseTranslatorOptions.Builder()
                        .setSourceLanguage(FirebaseTranslateLanguage.EN)
                        .setTargetLanguage(idi)
                        .build();

        // A translator for these options is obtained on every bind from the default Firebase app's
        // natural-language instance.
        final FirebaseTranslator translator =
                FirebaseNaturalLanguage.getInstance().getTranslator(options);

        // The device may lack the language model, so it is fetched first when needed, and the texts
        // are sent once it is there.
        translator.downloadModelIfNeeded().addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void v) {
                // Task listeners added without an executor run on the main thread, which lets
                // these callbacks set TextViews directly. Only success listeners are attached. If
                // the model download or a translation fails, nothing runs and the original text
                // set above stays. mData.get(position) is read again here, at callback time, not
                // at bind time.
                translator.translate(mData.get(position).getTitulo())
                        .addOnSuccessListener(
                                new OnSuccessListener<String>() {
                                    @Override
                                    public void onSuccess(@NonNull String translatedText) {
                                        // A late result for a holder since bound to another
                                        // position is dropped.
                                        if (holder.getAdapterPosition() != position) return;

                                        // The translated string is parsed as HTML the same way as
                                        // the original, so any tags that come through translation
                                        // still render.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){

                                            holder.titulo.setText(Html.fromHtml(translatedText, FROM_HTML_MODE_COMPACT));
                                        } else {

                                            holder.titulo.setText(Html.fromHtml(translatedText));
                                        }
                                    }
                                });
                // The info text goes out as a separate request. The two results can arrive in
                // either order, and each one updates only its own view.
                translator.translate(mData.get(position).getInfoitems())
                        .addOnSuccessListener(
                                new OnSuccessListener<String>() {
                                    @Override
                                    public void onSuccess(@NonNull String translatedText) {
                                        // getAdapterPosition returns -1 (NO_POSITION) while the
                                        // holder has no bound item, for instance after its item is
                                        // removed. That also fails this test, so no stale text is
                                        // written.
                                        if (holder.getAdapterPosition() != position) return;

                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){

                                            holder.infoitems.setText(Html.fromHtml(translatedText, FROM_HTML_MODE_COMPACT));
                                        } else {

                                            holder.infoitems.setText(Html.fromHtml(translatedText));
                                        }
                                    }
                                });
            }
        });
    }

    /**
     * Reports the list's current size, so an empty list shows no rows.
     */
    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Looks up the row's child views once, when the holder is created, so every bind reuses these
     * references instead of searching the view tree again.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Package-private so the enclosing adapter sets their text directly in binds and in the
         * translation callbacks.
         */
        TextView titulo;
        TextView infoitems;
        ImageView icono;
        ImageView linea;

        LinearLayout view_contenedor ;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            // The ids are resolved inside the row inflated from listadoofertas in
            // onCreateViewHolder.
            linea = itemView.findViewById(R.id.linea);
            icono = itemView.findViewById(R.id.icono);
            titulo = itemView.findViewById(R.id.titulo);
            infoitems = itemView.findViewById(R.id.infoitems);
            view_contenedor = itemView.findViewById(R.id.contenedor);
        }
    }
}
