/*
 * Shows a list of tip entries in a RecyclerView, one row per entry with a name, an HTML-formatted
 * title and a date, and opens a detail screen when a row is tapped. Creating a holder inflates the
 * row, stores the device locale in a field shared with binding, and wires the tap handler. Binding
 * fills the text views and then maps that stored locale to a translation target through a large
 * string switch. The title appears untranslated at once and is later replaced by an
 * English-to-target machine translation that arrives asynchronously. Rows are read from the
 * backing list by position, so that list must stay in step with what the RecyclerView has been
 * told.
 */
package com.cyroria.guidepubgwall;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.ml.naturallanguage.FirebaseNaturalLanguage;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslateLanguage;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslator;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslatorOptions;

import java.util.List;
import java.util.Locale;

/**
 * Adapter over a list of tips. It holds the context used both to inflate rows and to start the
 * detail activity, and the locale string shared between holder creation and binding.
 */
public class RecyclerViewTips extends RecyclerView.Adapter<RecyclerViewTips.MyViewHolder> {

    /**
     * Used as the inflater source in onCreateViewHolder, and as the Intent source and
     * startActivity target in the tap handler.
     */
    private Context mContext;
    /**
     * The constructor keeps the caller's list reference, so the item count and every row lookup
     * follow later changes the caller makes to it. Any such change needs a matching notify call on
     * this adapter before the RecyclerView asks for those rows.
     */
    private List<tips> mData;

    private RequestOptions options;
    /**
     * Locale string with any "_#" suffix removed, such as "en_US" or "pt_BR". It is written in
     * onCreateViewHolder and used as the switch key in onBindViewHolder.
     */
    private String idioma;

    /**
     * Stores both arguments as given and does not read the locale, so idioma stays null until the
     * first holder is created.
     */
    public RecyclerViewTips(Context mContext, List<tips> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view ;

        // Uses the adapter's stored context rather than the parent's.
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        // Passing the parent with attachToRoot false lets the row's root layout params be resolved
        // against the RecyclerView, while leaving the RecyclerView to attach the view itself.
        view = mInflater.inflate(R.layout.listadotips,parent,false);
        // Declared final so the click listener below can capture it and ask for the holder's
        // position at the moment of the tap.
        final MyViewHolder viewHolder = new MyViewHolder(view);

        // idioma is refreshed on every holder creation and read in onBindViewHolder, so a bind
        // always sees the locale current when the last holder was made, not when it is bound. The
        // switch below needs it non-null, which holds because binding only happens after at least
        // one holder has been created.
        // A script or extension part, as in "zh_CN_#Hans", is cut off.
        idioma = Locale.getDefault().toString().split("_#")[0];
        // Logs the reduced locale string at error level, under the tag "Locale", each time a
        // holder is made.
        Log.e("Locale", idioma);
        // The listener is attached once per holder, not once per bind. Because one holder shows
        // different items as it is recycled, the handler looks up the row through
        // getAdapterPosition when tapped instead of using a position fixed at creation.
        viewHolder.view_contenedor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,infotips.class);

                // Copies four fields of the tapped item under the keys "testimonio", "nombre",
                // "fecha" and "titulo", and the reading side must use the same key strings. The
                // title sent is the original from the list, not the translated text the row may be
                // showing.
                intent.putExtra("testimonio", mData.get(viewHolder.getAdapterPosition()).getTestimonio());
                intent.putExtra("nombre", mData.get(viewHolder.getAdapterPosition()).getNombre());
                intent.putExtra("fecha", mData.get(viewHolder.getAdapterPosition()).getFecha());
                intent.putExtra("titulo", mData.get(viewHolder.getAdapterPosition()).getTitulo());

                mContext.startActivity(intent);
            }
        });

        return viewHolder;
    }

    /**
     * Runs for each row that scrolls into view and again each time a holder is reused. All of the
     * translation work below is therefore started afresh on every bind, not once per item.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Name and date are set as plain text; only the title is parsed as HTML.
        holder.nombre.setText(mData.get(position).getNombre());
        // From API 24 fromHtml takes a flags argument, and compact mode separates block elements
        // with single line breaks. Older devices fall back to the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.titulo.setText(Html.fromHtml(mData.get(position).getTitulo(),
                    Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.titulo.setText(Html.fromHtml(mData.get(position).getTitulo()));
        }
        holder.fecha.setText(mData.get(position).getFecha());

        // Map the device locale to the translation target language code (English when unknown)
        int idioma_code=0;
        // The key is the full Locale.toString() form, language plus "_" plus region, so "es_MX"
        // matches only because it is listed; a tag with a variant, such as "en_US_POSIX", falls
        // through to the default. Adding a region means adding its exact string here.
        switch (idioma) {
            // Each group lists the bare language code followed by region forms. Matching is exact
            // and case-sensitive string equality, so for example "af_ZA" reaches AF while a
            // differently cased key would fall to the default.
            case "af":
            case "af_":
            case "af_NA":
            case "af_ZA":
            case "af_AF":
                idioma_code = FirebaseTranslateLanguage.AF;
                break;
            // Region keys may be numeric area codes as well as country codes. Here "ar_001" is one
            // such key, as "es_419" is in the Spanish group.
            case "ar":
            case "ar_001":
            case "ar_AE":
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
            case "ar_":
            case "ar_AR":
                idioma_code = FirebaseTranslateLanguage.AR;
                break;
            case "be":
            case "be_":
            case "be_BE":
            case "be_BY":
                idioma_code = FirebaseTranslateLanguage.BE;
                break;
            case "bg":
            case "bg_":
            case "bg_BG":
                idioma_code = FirebaseTranslateLanguage.BG;
                break;
            case "bn":
            case "bn_BD":
            case "bn_BN":
            case "bn_IN":
            case "bn_":
                idioma_code = FirebaseTranslateLanguage.BN;
                break;
            case "ca":
            case "ca_AD":
            case "ca_CA":
            case "ca_ES":
            case "ca_FR":
            case "ca_IT":
            case "ca_":
                idioma_code = FirebaseTranslateLanguage.CA;
                break;
            case "cs":
            case "cs_":
            case "cs_CZ":
                idioma_code = FirebaseTranslateLanguage.CS;
                break;
            case "cy":
            case "cy_CY":
            case "cy_GB":
            case "cy_":
                idioma_code = FirebaseTranslateLanguage.CY;
                break;
            case "da":
            case "da_DA":
            case "da_DK":
            case "da_GL":
            case "da_":
                idioma_code = FirebaseTranslateLanguage.DA;
                break;
            case "de":
            case "de_AT":
            case "de_BE":
            case "de_CH":
            case "de_DE":
            case "de_LI":
            case "de_LU":
            case "de_":
                idioma_code = FirebaseTranslateLanguage.DE;
                break;
            case "el":
            case "el_CY":
            case "el_EL":
            case "el_GR":
            case "el_":
                idioma_code = FirebaseTranslateLanguage.EL;
                break;
            case "en":
                idioma_code = FirebaseTranslateLanguage.EN;
                break;
            case "eo":
            case "eo_EO":
            case "eo_":
                idioma_code = FirebaseTranslateLanguage.EO;
                break;
            case "es":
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
            case "es_":
                idioma_code = FirebaseTranslateLanguage.ES;
                break;
            case "et":
            case "et_EE":
            case "et_ET":
            case "et_":
                idioma_code = FirebaseTranslateLanguage.ET;
                break;
            case "fa":
            case "fa_AF":
            case "fa_FA":
            case "fa_IR":
            case "fa_":
                idioma_code = FirebaseTranslateLanguage.FA;
                break;
            case "fi":
            case "fi_":
            case "fi_FI":
                idioma_code = FirebaseTranslateLanguage.FI;
                break;
            case "fr":
            case "fr_BE":
            case "fr_BL":
            case "fr_CA":
            case "fr_CF":
            case "fr_CH":
            case "fr_CI":
            case "fr_CM":
            case "fr_DZ":
            case "fr_FR":
            case "fr_GF":
            case "fr_GP":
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
            case "fr_":
            case "fr_BF":
            case "fr_BI":
            case "fr_BJ":
            case "fr_CD":
            case "fr_CG":
            case "fr_DJ":
            case "fr_GA":
            case "fr_GN":
            case "fr_GQ":
            case "fr_M":
                idioma_code = FirebaseTranslateLanguage.FR;
                break;
            case "ga":
            case "ga_GA":
            case "ga_IE":
            case "ga_":
                idioma_code = FirebaseTranslateLanguage.GA;
                break;
            case "gl":
            case "gl_ES":
            case "gl_GL":
            case "gl_":
                idioma_code = FirebaseTranslateLanguage.GL;
                break;
            case "gu":
            case "gu_IN":
            case "gu_GU":
            case "gu_":
                idioma_code = FirebaseTranslateLanguage.GU;
                break;
            // Hebrew is matched under "iw", the older code Locale reports for it, and mapped to
            // the HE target.
            case "iw":
            case "iw_IL":
            case "iw_IW":
            case "iw_":
                idioma_code = FirebaseTranslateLanguage.HE;
                break;
            case "hi":
            case "hi_":
            case "hi_HI":
            case "hi_IN":
                idioma_code = FirebaseTranslateLanguage.HI;
                break;
            case "hr":
            case "hr_BA":
            case "hr_HR":
            case "hr_":
                idioma_code = FirebaseTranslateLanguage.HR;
                break;
            case "ht":
            case "ht_HT":
            case "ht_":
                idioma_code = FirebaseTranslateLanguage.HT;
                break;
            case "hu":
            case "hu_HU":
            case "hu_":
                idioma_code = FirebaseTranslateLanguage.HU;
                break;
            // Indonesian is likewise matched under its older code "in" and mapped to the ID
            // target.
            case "in":
            case "in_ID":
            case "in_IN":
            case "in_":
                idioma_code = FirebaseTranslateLanguage.ID;
                break;
            case "is":
            case "is_IS":
            case "is_":
                idioma_code = FirebaseTranslateLanguage.IS;
                break;
            case "it":
            case "it_CH":
            case "it_IT":
            case "it_SM":
            case "it_":
                idioma_code = FirebaseTranslateLanguage.IT;
                break;
            case "ja":
            case "ja_JA":
            case "ja_JP":
            case "ja_":
                idioma_code = FirebaseTranslateLanguage.JA;
                break;
            case "ka":
            case "ka_GE":
            case "ka_KA":
            case "ka_":
                idioma_code = FirebaseTranslateLanguage.KA;
                break;
            case "kn":
            case "kn_IN":
            case "kn_KN":
            case "kn_":
                idioma_code = FirebaseTranslateLanguage.KN;
                break;
            case "ko":
            case "ko_KO":
            case "ko_KP":
            case "ko_KR":
            case "ko_":
                idioma_code = FirebaseTranslateLanguage.KO;
                break;
            case "lt":
            case "lt_LT":
            case "lt_":
                idioma_code = FirebaseTranslateLanguage.LT;
                break;
            case "lv":
            case "lv_LV":
            case "lv_":
                idioma_code = FirebaseTranslateLanguage.LV;
                break;
            case "mk":
            case "mk_MK":
            case "mk_":
                idioma_code = FirebaseTranslateLanguage.MK;
                break;
            case "mr":
            case "mr_IN":
            case "mr_MR":
            case "mr_":
                idioma_code = FirebaseTranslateLanguage.MR;
                break;
            case "ms":
            case "ms_BN":
            case "ms_MS":
            case "ms_MY":
            case "ms_SG":
            case "ms_":
                idioma_code = FirebaseTranslateLanguage.MS;
                break;
            case "mt":
            case "mt_MT":
            case "mt_":
                idioma_code = FirebaseTranslateLanguage.MT;
                break;
            case "nl":
            case "nl_AW":
            case "nl_BE":
            case "nl_BQ":
            case "nl_CW":
            case "nl_NL":
            case "nl_SR":
            case "nl_SX":
            case "nl_":
                idioma_code = FirebaseTranslateLanguage.NL;
                break;
            // The "nb", "nn" and "no" codes, with their listed regions, all collapse into the
            // single NO target.
            case "nb":
            case "nb_":
            case "nb_NO":
            case "nn":
            case "no":
            case "no_":
            case "no_NO":
            case "nn_NN":
            case "nn_NO":
            case "nn_":
                idioma_code = FirebaseTranslateLanguage.NO;
                break;
            case "pl":
            case "pl_PL":
            case "pl_":
                idioma_code = FirebaseTranslateLanguage.PL;
                break;
            case "pt":
            case "pt_AO":
            case "pt_BR":
            case "pt_CV":
            case "pt_GW":
            case "pt_MO":
            case "pt_MZ":
            case "pt_PT":
            case "pt_ST":
            case "pt_TL":
            case "pt_":
                idioma_code = FirebaseTranslateLanguage.PT;
                break;
            case "ro":
            case "ro_MD":
            case "ro_RO":
            case "ro_":
                idioma_code = FirebaseTranslateLanguage.RO;
                break;
            case "ru":
            case "ru_BY":
            case "ru_KG":
            case "ru_KZ":
            case "ru_MD":
            case "ru_RU":
            case "ru_UA":
            case "ru_":
                idioma_code = FirebaseTranslateLanguage.RU;
                break;
            case "sk":
            case "sk_SK":
            case "sk_":
                idioma_code = FirebaseTranslateLanguage.SK;
                break;
            case "sl":
            case "sl_SI":
            case "sl_SL":
            case "sl_":
                idioma_code = FirebaseTranslateLanguage.SL;
                break;
            case "sq":
            case "sq_AL":
            case "sq_MK":
            case "sq_SQ":
            case "sq_XK":
            case "sq_":
                idioma_code = FirebaseTranslateLanguage.SQ;
                break;
            case "sv":
            case "sv_AX":
            case "sv_FI":
            case "sv_SE":
            case "sv_SV":
            case "sv_":
                idioma_code = FirebaseTranslateLanguage.SV;
                break;
            case "sw":
            case "sw_KE":
            case "sw_SW":
            case "sw_TZ":
            case "sw_UG":
            case "sw_":
                idioma_code = FirebaseTranslateLanguage.SW;
                break;
            case "ta":
            case "ta_IN":
            case "ta_LK":
            case "ta_MY":
            case "ta_SG":
            case "ta_TA":
            case "ta_":
                idioma_code = FirebaseTranslateLanguage.TA;
                break;
            case "te":
            case "te_IN":
            case "te_TE":
            case "te_":
                idioma_code = FirebaseTranslateLanguage.TE;
                break;
            case "th":
            case "th_TH":
            case "th_":
                idioma_code = FirebaseTranslateLanguage.TH;
                break;
            case "tr":
            case "tr_CY":
            case "tr_TR":
            case "tr_":
                idioma_code = FirebaseTranslateLanguage.TR;
                break;
            case "uk":
            case "uk_UA":
            case "uk_UK":
            case "uk_":
                idioma_code = FirebaseTranslateLanguage.UK;
                break;
            case "ur":
            case "ur_IN":
            case "ur_PK":
            case "ur_UR":
            case "ur_":
                idioma_code = FirebaseTranslateLanguage.UR;
                break;
            case "vi":
            case "vi_VI":
            case "vi_VN":
            case "vi_":
                idioma_code = FirebaseTranslateLanguage.VI;
                break;
            // A device locale of "zh_CN_#Hans" is cut to "zh_CN" in onCreateViewHolder and lands
            // here. The listed regions, including "zh_TW" and "zh_HK", all map to the one ZH
            // target.
            case "zh":
            case "zh_CN":
            case "zh_HK":
            case "zh_MO":
            case "zh_SG":
            case "zh_TW":
            case "zh_ZH":
            case "zh_":
                idioma_code = FirebaseTranslateLanguage.ZH;
                break;
            default:
                // Any locale not listed, including bare "en" variants like "en_US" and "en_GB",
                // maps to EN, the same as the source, so the title is requested in English.
                idioma_code = FirebaseTranslateLanguage.EN;
                break;
        }

        // The source language is English
        FirebaseTranslatorOptions options = new FirebaseTranslatorOptions.Builder()
                        .setSourceLanguage(FirebaseTranslateLanguage.EN)
                        .setTargetLanguage(idioma_code)
                        .build();
        // A new translator is requested on every bind, configured for the EN source and the target
        // chosen above. The local options variable hides the field of the same name.
        final FirebaseTranslator translator =
                FirebaseNaturalLanguage.getInstance().getTranslator(options);
        // The device may lack the language model, so it is fetched first when needed, and the
        // title is sent once it is there. The request is asynchronous and captures this holder; a
        // result that arrives after the holder was bound to another row is dropped.
        translator.downloadModelIfNeeded().addOnSuccessListener(new OnSuccessListener<Void>() {
            // Runs only after the model download succeeds. No failure listener is attached, so if
            // the download fails the row keeps the untranslated title set earlier in this method.
            @Override
            public void onSuccess(Void v) {
                // The title is read again from the list at the bound position when the download
                // completes, which may be well after the bind. The stored text, markup included,
                // is what gets translated.
                translator.translate(mData.get(position).getTitulo())
                        .addOnSuccessListener(
                                new OnSuccessListener<String>() {
                                    @Override
                                    public void onSuccess(String translatedText) {
                                        // For example, a holder is bound at position 3 and the
                                        // user scrolls, so the same holder is rebound to position
                                        // 10. getAdapterPosition now returns 10, which is not 3,
                                        // so the late translation for row 3 is ignored and row 10
                                        // keeps its own title. A holder no longer attached to any
                                        // row reports NO_POSITION, which also fails the check.
                                        if (holder.getAdapterPosition() != position) return;
                                        // Translation successful.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            // The translated text goes through the same HTML
                                            // parsing as the original, so any markup that survives
                                            // translation renders the same way.
                                            holder.titulo.setText(Html.fromHtml(translatedText,
                                                    Html.FROM_HTML_MODE_COMPACT));
                                        } else {
                                            holder.titulo.setText(Html.fromHtml(translatedText));
                                        }
                                    }
                                });
            }
        });
    }

    /**
     * Reports the live size of the shared list. An empty list yields no rows, so no binds and no
     * translation requests occur.
     */
    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Caches the four views of one row so that binding and the tap handler do not search the
     * layout each time.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView nombre;
        TextView titulo;
        TextView fecha;
        LinearLayout view_contenedor;

        /**
         * Each id must exist in the inflated row layout. findViewById returns null otherwise, and
         * the later setText or setOnClickListener call on that view would fail.
         */
        public MyViewHolder(View itemview) {
            super(itemview);

            nombre = itemview.findViewById(R.id.nombre);
            titulo = itemview.findViewById(R.id.titulo);
            fecha = itemview.findViewById(R.id.fecha);

            // This container is the row's tap target; the click listener is attached to it in
            // onCreateViewHolder.
            view_contenedor = itemview.findViewById(R.id.contenedor);
        }
    }

}
