/*
 * Binds a list of personajes items to RecyclerView rows, showing each item's title and info text
 * as HTML and loading its two images with Glide. The device locale is read when a row view is
 * created and cached in idioma, and every bind maps that string to a translator target language,
 * so at least one create call must come before the first bind. Each bind first shows the English
 * text, then an English-to-device-language translator fetches its model if needed. It then
 * replaces both texts asynchronously, but only while the holder still shows the same position.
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

/**
 * The type parameter is the nested MyViewHolder, so onCreateViewHolder and onBindViewHolder
 * exchange holders whose child views are already looked up.
 */
public class RecyclerViewPersonajes extends RecyclerView.Adapter<RecyclerViewPersonajes.MyViewHolder> {

    /**
     * Used for the inflater and as the Glide context; Glide ties its requests to the lifecycle of
     * this context when it is an Activity.
     */
    private Context mContext;
    /**
     * Held by reference, not copied, so edits the caller makes to the list are seen by
     * getItemCount and by later binds; RecyclerView still needs a notify call to redraw. It must
     * not be null, since getItemCount calls size() on it.
     */
    private List<personajes> mData;
    private RequestOptions options;

    /**
     * Locale string with any script or extension part removed, for example "en_US", or "ar_" for
     * "ar__#Latn". It is null until the first onCreateViewHolder call and is rewritten on each
     * later one, so binds after a new holder is created use the locale in force at that moment.
     */
    private String idioma;

    /**
     * Only stores the two arguments; idioma stays null until the first row view is created.
     */
    public RecyclerViewPersonajes(Context mContext, List<personajes> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    /**
     * RecyclerView calls this only when it has no recycled holder to reuse, so it runs about once
     * per visible row plus spares, not once per item. Besides inflating the row, it refreshes
     * idioma, which the switch in onBindViewHolder depends on; switching on a null String would
     * throw NullPointerException.
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        LayoutInflater mInflater = LayoutInflater.from(mContext);

            // Passing parent with attachToRoot false gives the row the RecyclerView's layout
            // params without adding it. RecyclerView attaches the view itself, and attaching it
            // here would leave the child with a parent already, which RecyclerView rejects.
            view = mInflater.inflate(R.layout.listadopersonajes, parent, false);

        //DETECTA EL IDIOMA DEL SISTEMA Y ESTABLECE LA VARIABLE GLOBAL IDIOMA
        Locale locale = Locale.getDefault();
        // A script or extension part, as in "zh_CN_#Hans", is cut off.
        idioma = locale.toString().split("_#")[0];
        // Logs the cached string at error level under the tag Locale on every create call, which
        // shows which case of the switch a given device will reach.
        Log.e("Locale",idioma);

        return new MyViewHolder(view);
    }

    /**
     * Runs for each item as it scrolls into view and again on every rebind, so all of this work
     * repeats on each bind, including building a translator and checking its model. The English
     * text is set first so the row is filled at once, and it is replaced only if translation
     * succeeds.
     */
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        // Html.fromHtml with a mode flag exists from API 24 (N); older releases only have the
        // one-argument form. FROM_HTML_MODE_COMPACT separates block elements with a single line
        // break, and tags in the title are rendered as styled spans rather than shown as text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { holder.titulo.setText(Html.fromHtml(mData.get(position).getTitulo(), Html.FROM_HTML_MODE_COMPACT));
    } else { holder.titulo.setText(Html.fromHtml(mData.get(position).getTitulo()));
    }

        // Same handling as the title, applied to the info text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { holder.infoitems.setText(Html.fromHtml(mData.get(position).getInfoitems(), Html.FROM_HTML_MODE_COMPACT));
        } else { holder.infoitems.setText(Html.fromHtml(mData.get(position).getInfoitems()));
        }

        // Glide loads asynchronously, and into() on a view first clears any earlier request on
        // that view, so a recycled holder does not receive the image meant for its previous item.
        Glide.with(mContext).load(mData.get(position).getLinea()).into(holder.linea);
        Glide.with(mContext).load(mData.get(position).getIcono()).into(holder.icono);

        // Maps the string cached in idioma to a translator target. Matching is exact and
        // case-sensitive on Locale.toString(), so any form not listed falls to the default,
        // English. Languages are matched by their legacy Java codes where the list uses them: "in"
        // for Indonesian and "iw" for Hebrew. Norwegian is matched through its "nb", "nn" and "no"
        // forms. A script or extension suffix, such as "#Hans" in "zh_CN_#Hans", was cut off when
        // idioma was read.
        int lang = FirebaseTranslateLanguage.EN;
        // A locale with a script but no country, such as "ar__#Latn", is left as "ar_" after the
        // split, which is why most languages list a bare form ending in an underscore. Numeric
        // regions stay in the string, so Latin American Spanish arrives as "es_419" and matches
        // its own case. A locale with a variant, such as "de_DE_POSIX", keeps the variant and
        // reaches the default, because no case includes one.
        switch (idioma) {
            case "ar":
            case "ar_":
            case "ar_001":
            case "ar_IL":
            case "ar_DZ":
            case "ar_LY":
            case "ar_TD":
            case "ar_SO":
            case "ar_AR":
            case "ar_IQ":
            case "ar_ER":
            case "ar_AE":
            case "ar_DJ":
            case "ar_KW":
            case "ar_EH":
            case "ar_JO":
            case "ar_QA":
            case "ar_MR":
            case "ar_MA":
            case "ar_TN":
            case "ar_SS":
            case "ar_OM":
            case "ar_BH":
            case "ar_PS":
            case "ar_KM":
            case "ar_SD":
            case "ar_EG":
            case "ar_SY":
            case "ar_LB":
            case "ar_YE":
            case "ar_SA": {
                lang = FirebaseTranslateLanguage.AR;
                break;
            }
            case "bg":
            case "bg_":
            case "bg_BG": {
                lang = FirebaseTranslateLanguage.BG;
                break;
            }
            case "bn":
            case "bn_":
            case "bn_BD":
            case "bn_BN":
            case "bn_IN": {
                lang = FirebaseTranslateLanguage.BN;
                break;
            }
            case "ca":
            case "ca_":
            case "ca_CA":
            case "ca_IT":
            case "ca_ES":
            case "ca_FR":
            case "ca_AD": {
                lang = FirebaseTranslateLanguage.CA;
                break;
            }
            case "cs":
            case "cs_":
            case "cs_CZ": {
                lang = FirebaseTranslateLanguage.CS;
                break;
            }
            case "cy":
            case "cy_":
            case "cy_GB":
            case "cy_CY": {
                lang = FirebaseTranslateLanguage.CY;
                break;
            }
            case "da":
            case "da_DA":
            case "da_DK":
            case "da_GL":
            case "da_":
            {
                lang = FirebaseTranslateLanguage.DA;
                break;
            }
            case "nb":
            case "nb_":
            case "nb_NO":
            case "nn":
            case "no":
            case "no_":
            case "no_NO":
            case "nn_":
            case "nn_NO":
            case "nn_NN": {
                lang = FirebaseTranslateLanguage.NO;
                break;
            }
            case "hi":
            case "hi_":
            case "hi_IN":
            case "hi_HI": {
                lang = FirebaseTranslateLanguage.HI;
                break;
            }
            case "el":
            case "el_":
            case "el_CY":
            case "el_GR":
            case "el_EL": {
                lang = FirebaseTranslateLanguage.EL;
                break;
            }
            case "af":
            case "af_":
            case "af_AF":
            case "af_ZA":
            case "af_NA": {
                lang = FirebaseTranslateLanguage.AF;
                break;
            }
            case "sq":
            case "sq_":
            case "sq_SQ":
            case "sq_AL":
            case "sq_MK":
            case "sq_XK": {
                lang = FirebaseTranslateLanguage.SQ;
                break;
            }
            case "ka":
            case "ka_":
            case "ka_GE":
            case "ka_KA": {
                lang = FirebaseTranslateLanguage.KA;
                break;
            }
            case "gu":
            case "gu_":
            case "gu_IN":
            case "gu_GU": {
                lang = FirebaseTranslateLanguage.GU;
                break;
            }
            case "ga":
            case "ga_IE":
            case "ga_GA":
            case "ga_": {
                lang = FirebaseTranslateLanguage.GA;
                break;
            }
            case "hu":
            case "hu_":
            case "hu_HU": {
                lang = FirebaseTranslateLanguage.HU;
                break;
            }
            case "hr":
            case "hr_HR":
            case "hr_BA":
            case "hr_": {
                lang = FirebaseTranslateLanguage.HR;
                break;
            }
            case "ht":
            case "ht_":
            case "ht_HT": {
                lang = FirebaseTranslateLanguage.HT;
                break;
            }
            case "in":
            case "in_IN":
            case "in_ID":
            case "in_": {
                lang = FirebaseTranslateLanguage.ID;
                break;
            }
            case "vi":
            case "vi_":
            case "vi_VN":
            case "vi_VI": {
                lang = FirebaseTranslateLanguage.VI;
                break;
            }
            case "ro":
            case "ro_":
            case "ro_RO":
            case "ro_MD": {
                lang = FirebaseTranslateLanguage.RO;
                break;
            }
            case "te":
            case "te_":
            case "te_IN":
            case "te_TE": {
                lang = FirebaseTranslateLanguage.TE;
                break;
            }
            case "iw":
            case "iw_IL":
            case "iw_IW":
            case "iw_": {
                lang = FirebaseTranslateLanguage.HE;
                break;
            }
            case "ms":
            case "ms_":
            case "ms_MS":
            case "ms_BN":
            case "ms_MY":
            case "ms_SG": {
                lang = FirebaseTranslateLanguage.MS;
                break;
            }
            case "kn":
            case "kn_IN":
            case "kn_KN":
            case "kn_": {
                lang = FirebaseTranslateLanguage.KN;
                break;
            }
            case "et":
            case "et_ET":
            case "et_EE":
            case "et_": {
                lang = FirebaseTranslateLanguage.ET;
                break;
            }
            case "eo":
            case "eo_":
            case "eo_EO": {
                lang = FirebaseTranslateLanguage.EO;
                break;
            }
            case "ko":
            case "ko_":
            case "ko_KO":
            case "ko_KP":
            case "ko_KR": {
                lang = FirebaseTranslateLanguage.KO;
                break;
            }
            case "fa":
            case "fa_FA":
            case "fa_AF":
            case "fa_IR":
            case "fa_": {
                lang = FirebaseTranslateLanguage.FA;
                break;
            }
            case "fi":
            case "fi_":
            case "fi_FI": {
                lang = FirebaseTranslateLanguage.FI;
                break;
            }
            case "fr":
            case "fr_":
            case "fr_FR":
            case "fr_BL":
            case "fr_BI":
            case "fr_CH":
            case "fr_BF":
            case "fr_PM":
            case "fr_NC":
            case "fr_GF":
            case "fr_LU":
            case "fr_SC":
            case "fr_MQ":
            case "fr_TN":
            case "fr_MA":
            case "fr_RW":
            case "fr_BJ":
            case "fr_SN":
            case "fr_KM":
            case "fr_VU":
            case "fr_CG":
            case "fr_BE":
            case "fr_M":
            case "fr_YT":
            case "fr_TD":
            case "fr_NE":
            case "fr_TG":
            case "fr_CM":
            case "fr_HT":
            case "fr_CF":
            case "fr_MF":
            case "fr_CA":
            case "fr_PF":
            case "fr_GA":
            case "fr_WF":
            case "fr_CD":
            case "fr_SY":
            case "fr_MR":
            case "fr_DZ":
            case "fr_MC":
            case "fr_CI":
            case "fr_MG":
            case "fr_GP":
            case "fr_GQ":
            case "fr_DJ":
            case "fr_MU":
            case "fr_RE":
            case "fr_GN": {
                lang = FirebaseTranslateLanguage.FR;
                break;
            }
            case "gl":
            case "gl_":
            case "gl_ES":
            case "gl_GL": {
                lang = FirebaseTranslateLanguage.GL;
                break;
            }
            case "is":
            case "is_":
            case "is_IS": {
                lang = FirebaseTranslateLanguage.IS;
                break;
            }
            case "it":
            case "it_":
            case "it_IT":
            case "it_CH":
            case "it_SM": {
                lang = FirebaseTranslateLanguage.IT;
                break;
            }
            case "ja":
            case "ja_":
            case "ja_JA":
            case "ja_JP": {
                lang = FirebaseTranslateLanguage.JA;
                break;
            }
            case "ur":
            case "ur_":
            case "ur_IN":
            case "ur_PK":
            case "ur_UR": {
                lang = FirebaseTranslateLanguage.UR;
                break;
            }
            case "th":
            case "th_":
            case "th_TH": {
                lang = FirebaseTranslateLanguage.TH;
                break;
            }
            case "uk":
            case "uk_":
            case "uk_UK":
            case "uk_UA": {
                lang = FirebaseTranslateLanguage.UK;
                break;
            }
            case "sl":
            case "sl_":
            case "sl_SI":
            case "sl_SL": {
                lang = FirebaseTranslateLanguage.SL;
                break;
            }
            case "sk":
            case "sk_":
            case "sk_SK": {
                lang = FirebaseTranslateLanguage.SK;
                break;
            }
            case "sv":
            case "sv_":
            case "sv_FI":
            case "sv_SE":
            case "sv_SV":
            case "sv_AX": {
                lang = FirebaseTranslateLanguage.SV;
                break;
            }
            case "sw":
            case "sw_":
            case "sw_KE":
            case "sw_SW":
            case "sw_TZ":
            case "sw_UG": {
                lang = FirebaseTranslateLanguage.SW;
                break;
            }
            case "es":
            case "es_":
            case "es_ES":
            case "es_MX":
            case "es_EA":
            case "es_GT":
            case "es_CL":
            case "es_419":
            case "es_BO":
            case "es_SV":
            case "es_UY":
            case "es_NI":
            case "es_IC":
            case "es_VE":
            case "es_DO":
            case "es_US":
            case "es_PE":
            case "es_CU":
            case "es_CO":
            case "es_CR":
            case "es_EC":
            case "es_PA":
            case "es_PH":
            case "es_PR":
            case "es_AR":
            case "es_GQ":
            case "es_PY":
            case "es_HN": {
                lang = FirebaseTranslateLanguage.ES;
                break;
            }
            case "ta":
            case "ta_":
            case "ta_TA":
            case "ta_IN":
            case "ta_LK":
            case "ta_MY":
            case "ta_SG": {
                lang = FirebaseTranslateLanguage.TA;
                break;
            }
            case "tr":
            case "tr_":
            case "tr_TR":
            case "tr_CY": {
                lang = FirebaseTranslateLanguage.TR;
                break;
            }
            case "mr":
            case "mr_":
            case "mr_MR":
            case "mr_IN": {
                lang = FirebaseTranslateLanguage.MR;
                break;
            }
            case "mk":
            case "mk_":
            case "mk_MK": {
                lang = FirebaseTranslateLanguage.MK;
                break;
            }
            case "lv":
            case "lv_":
            case "lv_LV": {
                lang = FirebaseTranslateLanguage.LV;
                break;
            }
            case "lt":
            case "lt_":
            case "lt_LT": {
                lang = FirebaseTranslateLanguage.LT;
                break;
            }
            case "pt":
            case "pt_":
            case "pt_PT":
            case "pt_BR":
            case "pt_ST":
            case "pt_CV":
            case "pt_MZ":
            case "pt_AO":
            case "pt_GW":
            case "pt_TL":
            case "pt_MO": {
                lang = FirebaseTranslateLanguage.PT;
                break;
            }
            case "pl":
            case "pl_":
            case "pl_PL": {
                lang = FirebaseTranslateLanguage.PL;
                break;
            }
            case "de":
            case "de_CH":
            case "de_":
            case "de_BE":
            case "de_DE":
            case "de_LI":
            case "de_AT":
            case "de_LU": {
                lang = FirebaseTranslateLanguage.DE;
                break;
            }
            case "nl":
            case "nl_":
            case "nl_BE":
            case "nl_CW":
            case "nl_AW":
            case "nl_NL":
            case "nl_SX":
            case "nl_SR":
            case "nl_BQ": {
                lang = FirebaseTranslateLanguage.NL;
                break;
            }
            case "mt":
            case "mt_":
            case "mt_MT": {
                lang = FirebaseTranslateLanguage.MT;
                break;
            }
            case "ru":
            case "ru_":
            case "ru_RU":
            case "ru_UA":
            case "ru_KZ":
            case "ru_KG":
            case "ru_MD":
            case "ru_BY": {
                lang = FirebaseTranslateLanguage.RU;
                break;
            }
            case "zh":
            case "zh_":
            case "zh_CN":
            case "zh_TW":
            case "zh_SG":
            case "zh_ZH":
            case "zh_HK":
            case "zh_MO": {
                lang = FirebaseTranslateLanguage.ZH;
                break;
            }
            case "be":
            case "be_":
            case "be_BY":
            case "be_BE": {
                lang = FirebaseTranslateLanguage.BE;
                break;
            }
            // Reached for English and for any unlisted string, including a country missing from a
            // language's list. For example, "it_CH" gives Italian but "it_VA" gives English. It
            // reassigns the value lang already held.
            default: {
                lang = FirebaseTranslateLanguage.EN;
                break;
            }
        }

        // Translator from English to the device language
        FirebaseTranslatorOptions options =
                new FirebaseTranslatorOptions.Builder()
                        .setSourceLanguage(FirebaseTranslateLanguage.EN)
                        .setTargetLanguage(lang)
                        .build();
        // The source is fixed to English, so the texts in mData are handed over as English
        // whatever they contain. A new options object and translator are requested on every bind,
        // and this translator is used only by the callbacks below.
        FirebaseTranslator translator =
                FirebaseNaturalLanguage.getInstance().getTranslator(options);



        // The device may lack the language model, so it is fetched first when needed, and the texts
        // are sent once it is there. Translation runs asynchronously, and a result that arrives
        // after the holder was bound to another position is dropped. Failures have no listener, so
        // the untranslated text set above simply stays.
        translator.downloadModelIfNeeded().addOnSuccessListener(new OnSuccessListener<Void>() {
            // Runs on the main thread once the model is on the device. Both translations start
            // from here, so neither is attempted while the model is still missing.
            @Override
            public void onSuccess(Void v) {
                // The item is read again from mData when the callback runs, using the position
                // captured at bind time rather than anything stored in the holder.
                translator.translate(mData.get(position).getTitulo())
                        .addOnSuccessListener(
                                new OnSuccessListener<String>() {
                                    @Override
                                    public void onSuccess(@NonNull String translatedText) {
                                        // Worked case: a holder bound at position 3 scrolls away
                                        // and is rebound at 10 before this result arrives.
                                        // getAdapterPosition() then returns 10 while the captured
                                        // position is still 3, so the result is dropped. It
                                        // returns NO_POSITION (-1) after the item is removed or
                                        // after notifyDataSetChanged until the next layout, which
                                        // also drops the result.
                                        if (holder.getAdapterPosition() != position) return;

                                        // The translated string is parsed as HTML again, so any
                                        // tags it contains are rendered the same way as in the
                                        // untranslated text.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { holder.titulo.setText(Html.fromHtml(translatedText, Html.FROM_HTML_MODE_COMPACT));
                                    } else { holder.titulo.setText(Html.fromHtml(translatedText));
                                    }

                                    }
                                });

                // Started without waiting for the title request, so the two results can arrive in
                // either order; each one writes only its own TextView.
                translator.translate(mData.get(position).getInfoitems())
                        .addOnSuccessListener(
                                new OnSuccessListener<String>() {
                                    @Override
                                    public void onSuccess(@NonNull String translatedText) {
                                        // The stale-holder check runs again here because the
                                        // holder can be rebound between the title result and this
                                        // one.
                                        if (holder.getAdapterPosition() != position) return;

                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { holder.infoitems.setText(Html.fromHtml(translatedText, Html.FROM_HTML_MODE_COMPACT));
                                    } else { holder.infoitems.setText(Html.fromHtml(translatedText));
                                    }

                                    }
                                });
            }
        });


    }

    /**
     * The row count comes straight from the list, so it changes as soon as the caller edits mData,
     * ahead of any notify call.
     */
    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Looks up the row's child views once, at creation, so later binds reuse them without
     * searching the view tree. Being static, it holds no reference to the adapter.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView titulo;
        TextView infoitems;
        ImageView linea;
        ImageView icono;
        LinearLayout view_contenedor;

        /**
         * findViewById returns null for an id absent from listadopersonajes. titulo, infoitems,
         * linea and icono are used on every bind, so the layout must contain all four.
         */
        public MyViewHolder(View itemView) {
            super(itemView);

            linea = itemView.findViewById(R.id.linea);
            icono = itemView.findViewById(R.id.icono);
            titulo = itemView.findViewById(R.id.titulo);
            infoitems = itemView.findViewById(R.id.infoitems);
            view_contenedor = itemView.findViewById(R.id.contenedor);
        }

    }

}
