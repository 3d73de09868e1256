/*
 * Fills a RecyclerView with vehicle rows, each showing a Glide-loaded thumbnail and a name
 * rendered from HTML, where a tap opens infovehiculos with that item's data passed as Intent
 * extras. Each bind first shows the stored name. It then has Firebase ML Kit translate the name
 * from English into the device language and replaces the text if the row still shows the same
 * position. The language string is read when a holder is created and kept in a field that every
 * later bind reads. A long switch maps that string to a translator language code, with English as
 * the fallback.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.ml.naturallanguage.FirebaseNaturalLanguage;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslateLanguage;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslator;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslatorOptions;

import java.util.List;
import java.util.Locale;

/**
 * Binds vehiculos items to MyViewHolder rows; the list is stored by reference in the constructor,
 * so getItemCount, binds and clicks all read its current contents.
 */
public class RecyclerViewVehiculos extends RecyclerView.Adapter<RecyclerViewVehiculos.MyViewHolder> {

    /**
     * Used to inflate rows, to scope Glide requests and to start the detail activity.
     */
    private Context mContext;
    private List<vehiculos> mData;

    /**
     * Written in onCreateViewHolder and read in onBindViewHolder; RecyclerView creates a holder
     * before it binds one, so it is set by the time the first bind runs.
     */
    private String idioma;
    /**
     * One Glide option set, built once in the constructor and applied to every thumbnail load.
     */
    private RequestOptions options;




    /**
     * Only stores the context and list and builds the Glide options: override(244,202) makes Glide
     * resize each decoded image to 244 by 202 pixels, AUTOMATIC lets Glide pick what to keep in
     * its disk cache, and the placeholder drawable shows while an image loads.
     */
    public RecyclerViewVehiculos(Context mContext, List<vehiculos> mData) {
        this.mContext = mContext;
        this.mData = mData;

        //Request option for glide Load images
        options = new RequestOptions()
                .override(244,202)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.drawable.loadingvehiculos);


    }

    /**
     * Inflates one listadovehiculos row without attaching it, since RecyclerView attaches it
     * itself, and wires the click listener once per holder rather than on every bind.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        view = mInflater.inflate(R.layout.listadovehiculos, parent, false);
        // Final so the click listener below can ask this holder for its position at the moment of
        // the tap.
        final MyViewHolder viewHolder = new MyViewHolder(view);

        // Locale.toString() joins language and country with an underscore, e.g. "es_MX" or just
        // "fr". A script or extension part, as in "zh_CN_#Hans", is cut off; keys that carry a
        // variant part fall through to the default case in onBindViewHolder.
        idioma = Locale.getDefault().toString().split("_#")[0];

        // Logs the derived key under the tag "Locale" each time a holder is created.
        Log.e("Locale",idioma);

        // The position is read at click time, not at bind time, so after inserts or removals the
        // tap still opens the item the row now shows.
        viewHolder.view_contenedor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Explicit Intent aimed at infovehiculos, started from mContext once all extras
                // are set.
                Intent intent = new Intent(mContext, infovehiculos.class);

                //Envio datos a infovehiculos
                intent.putExtra("img", mData.get(viewHolder.getAdapterPosition()).getImage_url());
                // Each extra key here must match the key the receiving activity reads, so a rename
                // has to happen on both sides.
                intent.putExtra("nombre", mData.get(viewHolder.getAdapterPosition()).getNombre());
                intent.putExtra("descripcion", mData.get(viewHolder.getAdapterPosition()).getDescripcion());
                intent.putExtra("vida", mData.get(viewHolder.getAdapterPosition()).getVida());
                intent.putExtra("velocidad", mData.get(viewHolder.getAdapterPosition()).getVelocidad());





                mContext.startActivity(intent);
            }
        });

        return viewHolder;

    }

    /**
     * Shows the stored name and starts the thumbnail load at once, then starts an asynchronous
     * translation that may later replace the name; the method returns before any translation
     * result arrives.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Html.fromHtml with a mode flag exists only from API 24 (N), and older releases use the
        // one-argument form; either way, markup in the name such as <b> shows as styled text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The untranslated name fills the row right away, so it is what stays visible if
            // translation never completes.
            holder.nombre.setText(Html.fromHtml(mData.get(position).getNombre(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.nombre.setText(Html.fromHtml(mData.get(position).getNombre()));
        }

        // The local FirebaseTranslatorOptions named options is declared further down, so here
        // options still means the Glide field; Glide also cancels an earlier load into the same
        // ImageView when a recycled holder is rebound.
        Glide.with(mContext).load(mData.get(position).getImage_url()).apply(options).into(holder.img_thumbnail);

        // Maps the locale string to a FirebaseTranslateLanguage code.
        int languageCode;
        // A key must equal the whole string built in onCreateViewHolder, either the language alone
        // or language_region: "es_MX" lands on ES, "zh_CN_#Hans" becomes "zh_CN" and lands on ZH,
        // and "en_US" matches no case and falls to EN.
        switch(idioma)
        {
            // "ar_001" is the form Locale produces for Arabic paired with a numeric region code
            // rather than a two-letter country.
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
            case "ar_YE": languageCode=FirebaseTranslateLanguage.AR; break;


            // Each group lists the bare language, a form with a trailing underscore and some
            // regions; a region left out, for example "de_IT", matches nothing and ends in the
            // English default.
            case "af":
            case "af_":
            case "af_AF":
            case "af_NA":
            case "af_ZA": languageCode=FirebaseTranslateLanguage.AF; break;

            case "be":
            case "be_":
            case "be_BE":
            case "be_BY": languageCode=FirebaseTranslateLanguage.BE; break;

            case "bg":
            case "bg_":
            case "bg_BG": languageCode=FirebaseTranslateLanguage.BG; break;

            case "bn":
            case "bn_":
            case "bn_BD":
            case "bn_BN":
            case "bn_IN": languageCode=FirebaseTranslateLanguage.BN; break;

            case "ca":
            case "ca_":
            case "ca_AD":
            case "ca_CA":
            case "ca_ES":
            case "ca_FR":
            case "ca_IT": languageCode=FirebaseTranslateLanguage.CA; break;

            case "cs":
            case "cs_":
            case "cs_CZ": languageCode=FirebaseTranslateLanguage.CS; break;

            case "cy":
            case "cy_":
            case "cy_CY":
            case "cy_GB": languageCode=FirebaseTranslateLanguage.CY; break;

            case "da":
            case "da_":
            case "da_DA":
            case "da_DK":
            case "da_GL": languageCode=FirebaseTranslateLanguage.DA; break;

            case "de":
            case "de_":
            case "de_AT":
            case "de_BE":
            case "de_CH":
            case "de_DE":
            case "de_LI":
            case "de_LU": languageCode=FirebaseTranslateLanguage.DE; break;

            case "el":
            case "el_":
            case "el_CY":
            case "el_EL":
            case "el_GR": languageCode=FirebaseTranslateLanguage.EL; break;

            case "eo":
            case "eo_":
            case "eo_EO": languageCode=FirebaseTranslateLanguage.EO; break;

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
            // Numeric regions keep their digits in the key, so "es_419" needs its own case to
            // reach ES.
            case "es_419": languageCode=FirebaseTranslateLanguage.ES; break;

            case "et":
            case "et_":
            case "et_EE":
            case "et_ET": languageCode=FirebaseTranslateLanguage.ET; break;

            case "fa":
            case "fa_":
            case "fa_AF":
            case "fa_FA":
            case "fa_IR": languageCode=FirebaseTranslateLanguage.FA; break;

            case "fi":
            case "fi_":
            case "fi_FI": languageCode=FirebaseTranslateLanguage.FI; break;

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
            case "fr_YT": languageCode=FirebaseTranslateLanguage.FR;break;

            case "ga":
            case "ga_":
            case "ga_GA":
            case "ga_IE": languageCode=FirebaseTranslateLanguage.GA; break;

            case "gl":
            case "gl_":
            case "gl_ES":
            case "gl_GL": languageCode=FirebaseTranslateLanguage.GL; break;

            case "gu":
            case "gu_":
            case "gu_GU":
            case "gu_IN": languageCode=FirebaseTranslateLanguage.GU; break;

            case "hi":
            case "hi_":
            case "hi_HI":
            case "hi_IN": languageCode=FirebaseTranslateLanguage.HI; break;

            case "hr":
            case "hr_":
            case "hr_BA":
            case "hr_HR": languageCode=FirebaseTranslateLanguage.HR; break;

            case "ht":
            case "ht_":
            case "ht_HT":languageCode=FirebaseTranslateLanguage.HT; break;

            case "hu":
            case "hu_":
            case "hu_HU":languageCode=FirebaseTranslateLanguage.HU; break;

            // Java's Locale reports Indonesian under the legacy code "in", so that is the key
            // matched here for FirebaseTranslateLanguage.ID.
            case "in":
            case "in_":
            case "in_ID":
            case "in_IN": languageCode=FirebaseTranslateLanguage.ID; break;

            case "is":
            case "is_":
            case "is_IS": languageCode=FirebaseTranslateLanguage.IS; break;

            case "it":
            case "it_":
            case "it_CH":
            case "it_IT":
            case "it_SM": languageCode=FirebaseTranslateLanguage.IT; break;

            // Hebrew likewise arrives under the legacy code "iw" and is mapped to HE.
            case "iw":
            case "iw_":
            case "iw_IL":
            case "iw_IW": languageCode=FirebaseTranslateLanguage.HE; break;

            case "ja":
            case "ja_":
            case "ja_JA":
            case "ja_JP": languageCode=FirebaseTranslateLanguage.JA; break;

            case "ka":
            case "ka_":
            case "ka_GE":
            case "ka_KA": languageCode=FirebaseTranslateLanguage.KA; break;

            case "kn":
            case "kn_":
            case "kn_IN":
            case "kn_KN": languageCode=FirebaseTranslateLanguage.KN; break;

            case "ko":
            case "ko_":
            case "ko_KO":
            case "ko_KP":
            case "ko_KR": languageCode=FirebaseTranslateLanguage.KO; break;

            case "lt":
            case "lt_":
            case "lt_LT": languageCode=FirebaseTranslateLanguage.LT; break;

            case "lv":
            case "lv_":
            case "lv_LV": languageCode=FirebaseTranslateLanguage.LV; break;

            case "mk":
            case "mk_":
            case "mk_MK": languageCode=FirebaseTranslateLanguage.MK; break;

            case "mr":
            case "mr_":
            case "mr_IN":
            case "mr_MR": languageCode=FirebaseTranslateLanguage.MR; break;

            case "ms":
            case "ms_":
            case "ms_BN":
            case "ms_MS":
            case "ms_MY":
            case "ms_SG": languageCode=FirebaseTranslateLanguage.MS; break;

            case "mt":
            case "mt_":
            case "mt_MT": languageCode=FirebaseTranslateLanguage.MT; break;

            case "nl":
            case "nl_":
            case "nl_AW":
            case "nl_BE":
            case "nl_BQ":
            case "nl_CW":
            case "nl_NL":
            case "nl_SR":
            case "nl_SX": languageCode=FirebaseTranslateLanguage.NL; break;

            // Norwegian Bokmål "nb", Nynorsk "nn" and the generic "no" all share the one NO
            // translation target.
            case "nb":
            case "nb_":
            case "nb_NO":
            case "nn":
            case "no":
            case "no_":
            case "no_NO":
            case "nn_":
            case "nn_NN":
            case "nn_NO": languageCode=FirebaseTranslateLanguage.NO; break;

            case "pl":
            case "pl_":
            case "pl_PL": languageCode=FirebaseTranslateLanguage.PL; break;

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
            case "pt_TL": languageCode=FirebaseTranslateLanguage.PT; break;

            case "ro":
            case "ro_":
            case "ro_MD":
            case "ro_RO": languageCode=FirebaseTranslateLanguage.RO; break;

            case "ru":
            case "ru_":
            case "ru_BY":
            case "ru_KG":
            case "ru_KZ":
            case "ru_MD":
            case "ru_RU":
            case "ru_UA": languageCode=FirebaseTranslateLanguage.RU; break;

            case "sk":
            case "sk_":
            case "sk_SK": languageCode=FirebaseTranslateLanguage.SK; break;

            case "sl":
            case "sl_":
            case "sl_SI":
            case "sl_SL": languageCode=FirebaseTranslateLanguage.SL; break;

            case "sq":
            case "sq_":
            case "sq_AL":
            case "sq_MK":
            case "sq_SQ":
            case "sq_XK": languageCode=FirebaseTranslateLanguage.SQ; break;

            case "sv":
            case "sv_":
            case "sv_AX":
            case "sv_FI":
            case "sv_SE":
            case "sv_SV": languageCode=FirebaseTranslateLanguage.SV; break;

            case "sw":
            case "sw_":
            case "sw_KE":
            case "sw_SW":
            case "sw_TZ":
            case "sw_UG": languageCode=FirebaseTranslateLanguage.SW; break;

            case "ta":
            case "ta_":
            case "ta_IN":
            case "ta_LK":
            case "ta_MY":
            case "ta_SG":
            case "ta_TA": languageCode=FirebaseTranslateLanguage.TA; break;

            case "te":
            case "te_":
            case "te_IN":
            case "te_TE": languageCode=FirebaseTranslateLanguage.TE; break;

            case "th":
            case "th_":
            case "th_TH": languageCode=FirebaseTranslateLanguage.TH; break;

            case "tr":
            case "tr_":
            case "tr_CY":
            case "tr_TR": languageCode=FirebaseTranslateLanguage.TR; break;

            case "uk":
            case "uk_":
            case "uk_UA":
            case "uk_UK": languageCode=FirebaseTranslateLanguage.UK; break;

            case "ur":
            case "ur_":
            case "ur_IN":
            case "ur_PK":
            case "ur_UR": languageCode=FirebaseTranslateLanguage.UR; break;

            case "vi":
            case "vi_":
            case "vi_VI":
            case "vi_VN": languageCode=FirebaseTranslateLanguage.VI; break;

            // After the script tag is cut, Chinese keys keep only language and region, so
            // "zh_TW_#Hant" becomes "zh_TW" and reaches ZH just as "zh_CN" does.
            case "zh":
            case "zh_":
            case "zh_CN":
            case "zh_HK":
            case "zh_MO":
            case "zh_SG":
            case "zh_TW":
            case "zh_ZH": languageCode=FirebaseTranslateLanguage.ZH; break;

            // The default case also catches every locale not listed above, including forms with a
            // variant such as "en_US_POSIX".
            default:
                //any other locale falls back to English
                languageCode=FirebaseTranslateLanguage.EN;
        }

        //Creamos un traductor para el texto que recibimos
        FirebaseTranslatorOptions options = new FirebaseTranslatorOptions.Builder().setSourceLanguage(FirebaseTranslateLanguage.EN).setTargetLanguage(languageCode)
                .build();
        // A translator is requested for every bind with the source fixed at English and the target
        // chosen above, so item names are treated as English text.
        FirebaseTranslator translator;
        // The translator, holder and position are captured by the two callbacks below and used
        // after this method has returned.
        translator = FirebaseNaturalLanguage.getInstance().getTranslator(options);

        // The device may lack the language model, so it is fetched first when needed.
        translator.downloadModelIfNeeded().addOnSuccessListener(new OnSuccessListener<Void>() {
            // Runs only once the model for this language pair is on the device; with no failure
            // listener, a failed download leaves the untranslated name in place.
            @Override
            public void onSuccess(Void v) {
                //El texto a traducir será el nombre del vehículo
                translator.translate(mData.get(position).getNombre())
                        .addOnSuccessListener(new OnSuccessListener<String>() {
                            // Only success is handled, so a failed translation also leaves the
                            // name that was set at the start of the bind.
                            @Override
                            public void onSuccess(@NonNull String translation) {
                                // A late result for a holder since bound to another position is
                                // dropped.
                                if (holder.getAdapterPosition() != position) return;
                                // Same API-level split as at the start of the bind, applied to the
                                // translated text.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    holder.nombre.setText(Html.fromHtml(translation, Html.FROM_HTML_MODE_COMPACT));
                                } else {
                                    holder.nombre.setText(Html.fromHtml(translation));
                                }
                            }
                        });
            }
        });






    }

    /**
     * The count comes straight from the shared list, so a change to that list needs a matching
     * notify call on the adapter to keep RecyclerView's positions in step.
     */
    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Keeps the row's child views, looked up once per inflated row, so binds and clicks avoid
     * repeated findViewById calls.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView nombre;
        ImageView img_thumbnail;
        LinearLayout view_contenedor;

        public MyViewHolder(View itemView) {
            super(itemView);

            // The ids come from the listadovehiculos layout; an id missing there leaves the field
            // null, and the first setText or load into it throws.
            nombre = itemView.findViewById(R.id.nombre);
            img_thumbnail = itemView.findViewById(R.id.thumbnail);
            view_contenedor = itemView.findViewById(R.id.contenedor);

        }
    }
}
