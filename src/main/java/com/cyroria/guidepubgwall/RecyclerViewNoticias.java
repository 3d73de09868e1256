/*
 * Shows a list of news items, each with a name, an HTML title and a date, and opens the
 * infonoticias screen for the tapped item, passing its vidainfo and imagen values as intent
 * extras. onCreateViewHolder inflates each row, wires its click handler and reads the device
 * locale into the shared idioma field. onBindViewHolder fills the text views and maps idioma to a
 * Firebase translation language. Each bind then asks for an on-device English-to-target
 * translation of the title. When that succeeds and the holder still shows the same position, the
 * translated text replaces the title. MyViewHolder only caches the four views the adapter writes
 * to.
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

import androidx.annotation.NonNull;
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
 * Adapter over mData, where list order is display order and adapter positions index the list
 * directly.
 */
public class RecyclerViewNoticias extends RecyclerView.Adapter<RecyclerViewNoticias.MyViewHolder> {


    private Context mContext;
    /**
     * Held by reference, as the constructor stores it. Every bind, click and count reads it, so
     * code that changes the list must tell RecyclerView through the notify methods, or positions
     * will not match the data.
     */
    private List<noticias> mData;
    private RequestOptions options;
    /**
     * Stays null until onCreateViewHolder runs, and a switch on a null String throws
     * NullPointerException.
     */
    private String idioma;


    /**
     * Stores both references as given. mData must not be null, since getItemCount calls size on
     * it. mContext is used both to inflate rows and to start the detail activity.
     */
    public RecyclerViewNoticias(Context mContext, List<noticias> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    /**
     * Builds one row view and its holder. RecyclerView calls this only when no recycled holder can
     * be reused, so it runs far less often than binding.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        // Passing parent gives the row the parent's layout params. attachToRoot false leaves
        // adding the view to RecyclerView itself, which RecyclerView requires.
        view = mInflater.inflate(R.layout.listadonoticias, parent, false);
        // Declared final so the anonymous click listener below can capture it.
        final MyViewHolder viewHolder = new MyViewHolder(view);

        // idioma is captured here, at view-holder creation, and onBindViewHolder reads it. Binding
        // therefore depends on at least one holder having been created first, which RecyclerView
        // always does. A locale change takes effect only when new holders are created.
        // A script or extension part, as in "zh_CN_#Hans", is cut off.
        idioma = Locale.getDefault().toString().split("_#")[0];

        // Logged at error level under the tag Locale, once per created holder, so the chosen
        // locale string can be read in logcat.
        Log.e("Locale", idioma);



        // One listener per holder, set here rather than in bind so recycling never stacks extra
        // listeners. It reads the adapter position at tap time, so a recycled holder opens the
        // item it currently shows.
        viewHolder.view_contenedor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Explicit intent naming the infonoticias class directly.
                Intent i = new Intent(mContext, infonoticias.class);
                // vidainfo and imagen are the extra names the receiving activity has to use to
                // read these values. Only these two fields are passed, not the name, title or
                // date.
                i.putExtra("vidainfo", mData.get(viewHolder.getAdapterPosition()).getVidainfo());
                i.putExtra("imagen", mData.get(viewHolder.getAdapterPosition()).getImagen());
                mContext.startActivity(i);
            }
        });



        return viewHolder;
    }

    /**
     * Fills the row at once with the untranslated values, then starts the translation chain. The
     * original title stays on screen until a translated one arrives, if one ever does.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.nombre.setText(mData.get(position).getNombre());



        // From API 24 (N) the overload with flags is used. FROM_HTML_MODE_COMPACT separates block
        // elements with a single line break instead of two.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.titulo.setText(Html.fromHtml(mData.get(position).getTitulo(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            // Before N only the one-argument fromHtml exists. It is deprecated from N on, which is
            // why the check above picks the flagged form where possible.
            holder.titulo.setText(Html.fromHtml(mData.get(position).getTitulo()));
        }
        // Name and date are shown as plain text; only the title is parsed as HTML.
        holder.fecha.setText(mData.get(position).getFecha());

        // Holds one FirebaseTranslateLanguage int constant. Every branch of the switch, default
        // included, assigns it, so it is always set before the options are built.
        int lang;

        // Map the device locale to the translation target language; anything unlisted stays English
        switch (idioma) {
            //Afrikaans	af
          case "af":
            // Keys ending in a bare underscore match locales that have a script but no region. For
            // example, zh__#Hans splits on _# into zh_ and Hans, and zh_ is then looked up. Keys
            // are compared as exact strings, so every form has to be listed.
            case "af_":
            case "af_AF":
            case "af_NA":
            case "af_ZA":
                // To add a language, add its keys as a new group with its own assignment and
                // break. A missing break falls through into the next group and overwrites lang.
                lang = FirebaseTranslateLanguage.AF;
                break;
            //Arabic	ar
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
                // Numeric regions stay numeric in Locale.toString, so ar_001 needs its own key
                // just like a lettered region.
                lang = FirebaseTranslateLanguage.AR;
                break;
            //Belarusian	be
          case "be":
            case "be_":
            case "be_BE":
            case "be_BY":
                lang = FirebaseTranslateLanguage.BE;
                break;

            //Bulgarian	bg
           case "bg":
            case "bg_":
            case "bg_BG":
                lang = FirebaseTranslateLanguage.BG;
                break;
            //Bengali	bn
       case "bn":
            case "bn_":
            case "bn_BD":
            case "bn_BN":
            case "bn_IN":
                lang = FirebaseTranslateLanguage.BN;
                break;
            //Catalan	ca
           case "ca":
            case "ca_":
            case "ca_AD":
            case "ca_CA":
            case "ca_ES":
            case "ca_FR":
            case "ca_IT":
                lang = FirebaseTranslateLanguage.CA;
                break;
            //Czech	cs
           case "cs":
            case "cs_":
            case "cs_CZ":
                lang = FirebaseTranslateLanguage.CS;
                break;
            //Welsh	cy
           case "cy":
            case "cy_":
            case "cy_CY":
            case "cy_GB":
                lang = FirebaseTranslateLanguage.CY;
                break;

            //Danish	da
           case "da":
            case "da_":
            case "da_DA":
            case "da_DK":
            case "da_GL":
                lang = FirebaseTranslateLanguage.DA;
                break;
            //German	de
         case "de":
            case "de_":
            case "de_AT":
            case "de_BE":
            case "de_CH":
            case "de_DE":
            case "de_LI":
            case "de_LU":
                lang = FirebaseTranslateLanguage.DE;
                break;

            //Greek	el
            case "el":
            case "el_":
            case "el_CY":
            case "el_EL":
            case "el_GR":
                lang = FirebaseTranslateLanguage.EL;
                break;
            //Esperanto	eo
            case "eo":
            case "eo_":
            case "eo_EO":
                lang = FirebaseTranslateLanguage.EO;
                break;
            //Spanish	es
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
                // es_419, with its numeric region, is matched the same way as ar_001 above.
                lang = FirebaseTranslateLanguage.ES;
                break;
            //Estonian	et
           case "et":
            case "et_":
            case "et_EE":
            case "et_ET":
                lang = FirebaseTranslateLanguage.ET;
                break;
            //Persian	fa
           case "fa":
            case "fa_":
            case "fa_AF":
            case "fa_FA":
            case "fa_IR":
                lang = FirebaseTranslateLanguage.FA;
                break;
            //Finnish	fi
           case "fi":
            case "fi_":
            case "fi_FI":
                lang = FirebaseTranslateLanguage.FI;
                break;
            //French	fr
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
                lang = FirebaseTranslateLanguage.FR;
                break;
            //Irish	ga
            case "ga":
            case "ga_":
            case "ga_GA":
            case "ga_IE":
                lang = FirebaseTranslateLanguage.GA;
                break;
            //Galician	gl
          case "gl":
            case "gl_":
            case "gl_ES":
            case "gl_GL":
                lang = FirebaseTranslateLanguage.GL;
                break;
            //Gujarati	gu
            case "gu":
            case "gu_":
            case "gu_GU":
            case "gu_IN":
                lang = FirebaseTranslateLanguage.GU;
                break;
            //Hebrew	he

            case "iw":
            case "iw_":
            case "iw_IL":
            case "iw_IW":
                // java.util.Locale reports Hebrew with the legacy code iw, so the keys use iw
                // rather than he.
                lang = FirebaseTranslateLanguage.HE;
                break;
            //Hindi	hi

          case "hi":
            case "hi_":
            case "hi_HI":
            case "hi_IN":
                lang = FirebaseTranslateLanguage.HI;
                break;
            //Croatian	hr
            case "hr":
            case "hr_":
            case "hr_BA":
            case "hr_HR":
                lang = FirebaseTranslateLanguage.HR;
                break;
            //Haitian	ht
            case "ht":
            case "ht_":
            case "ht_HT":
                lang = FirebaseTranslateLanguage.HT;
                break;
            //Hungarian	hu
           case "hu":
            case "hu_":
            case "hu_HU":
                lang = FirebaseTranslateLanguage.HU;
                break;
            //Indonesian	id
           case "in":
            case "in_":
            case "in_ID":
            case "in_IN":
                // As with Hebrew, Indonesian comes from Locale.toString as the legacy code in, not
                // id.
                lang = FirebaseTranslateLanguage.ID;
                break;
            //Icelandic	is
           case "is":
            case "is_":
            case "is_IS":
                lang = FirebaseTranslateLanguage.IS;
                break;
            //Italian	it
            case "it":
            case "it_":
            case "it_CH":
            case "it_IT":
            case "it_SM":
                lang = FirebaseTranslateLanguage.IT;
                break;
            //Japanese	ja
            case "ja":
            case "ja_":
            case "ja_JA":
            case "ja_JP":
                lang = FirebaseTranslateLanguage.JA;
                break;
            //Georgian	ka
            case "ka":
            case "ka_":
            case "ka_GE":
            case "ka_KA":
                lang = FirebaseTranslateLanguage.KA;
                break;
            //Kannada	kn
            case "kn":
            case "kn_":
            case "kn_IN":
            case "kn_KN":
                lang = FirebaseTranslateLanguage.KN;
                break;
            //Korean	ko
           case "ko":
            case "ko_":
            case "ko_KO":
            case "ko_KP":
            case "ko_KR":
                lang = FirebaseTranslateLanguage.KO;
                break;
            //Lithuanian	lt
           case "lt":

            case "lt_":
            case "lt_LT":
                lang = FirebaseTranslateLanguage.LT;
                break;
            //Latvian	lv
            case "lv":

            case "lv_":
            case "lv_LV":
                lang = FirebaseTranslateLanguage.LV;
                break;
            //Macedonian	mk
            case "mk":

            case "mk_":
            case "mk_MK":
                lang = FirebaseTranslateLanguage.MK;
                break;
            //Marathi	mr
            case "mr":

            case "mr_":
            case "mr_IN":
            case "mr_MR":
                lang = FirebaseTranslateLanguage.MR;
                break;
            //Malay	ms
          case "ms":

            case "ms_":
            case "ms_BN":
            case "ms_MS":
            case "ms_MY":
            case "ms_SG":
                lang = FirebaseTranslateLanguage.MS;
                break;
            //Maltese	mt
           case "mt":

            case "mt_":
            case "mt_MT":
                lang = FirebaseTranslateLanguage.MT;
                break;
            //Dutch	nl
            case "nl":


            case "nl_":
            case "nl_AW":
            case "nl_BE":
            case "nl_BQ":
            case "nl_CW":
            case "nl_NL":
            case "nl_SR":
            case "nl_SX":
                lang = FirebaseTranslateLanguage.NL;
                break;
            //Norwegian	no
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
                // The nb, nn and plain no codes all share the single Norwegian target.
                lang = FirebaseTranslateLanguage.NO;
                break;
            //Polish	pl
           case "pl":
            case "pl_":
            case "pl_PL":
                lang = FirebaseTranslateLanguage.PL;
                break;
            //Portuguese	pt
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
                lang = FirebaseTranslateLanguage.PT;
                break;
            //Romanian	ro
           case "ro":

            case "ro_":
            case "ro_MD":
            case "ro_RO":
                lang = FirebaseTranslateLanguage.RO;
                break;
            //Russian	ru
           case "ru":


            case "ru_":
            case "ru_BY":
            case "ru_KG":
            case "ru_KZ":
            case "ru_MD":
            case "ru_RU":
            case "ru_UA":
                lang = FirebaseTranslateLanguage.RU;
                break;
            //Slovak	sk
          case "sk":


            case "sk_":
            case "sk_SK":
                lang = FirebaseTranslateLanguage.SK;
                break;
            //Slovenian	sl
          case "sl":


            case "sl_":
            case "sl_SI":
            case "sl_SL":
                lang = FirebaseTranslateLanguage.SL;
                break;
            //Albanian	sq
            case "sq":


            case "sq_":
            case "sq_AL":
            case "sq_MK":
            case "sq_SQ":
            case "sq_XK":
                lang = FirebaseTranslateLanguage.SQ;
                break;
            //Swedish	sv
            case "sv":

            case "sv_":
            case "sv_AX":
            case "sv_FI":
            case "sv_SE":
            case "sv_SV":
                lang = FirebaseTranslateLanguage.SV;
                break;
            //Swahili	sw
           case "sw":

            case "sw_":
            case "sw_KE":
            case "sw_SW":
            case "sw_TZ":
            case "sw_UG":
                lang = FirebaseTranslateLanguage.SW;
                break;
            //Tamil	ta
           case "ta":

            case "ta_":
            case "ta_IN":
            case "ta_LK":
            case "ta_MY":
            case "ta_SG":
            case "ta_TA":
                lang = FirebaseTranslateLanguage.TA;
                break;
            //Telugu	te
           case "te":

            case "te_":
            case "te_IN":
            case "te_TE":
                lang = FirebaseTranslateLanguage.TE;
                break;
            //Thai	th
           case "th":

            case "th_":
            case "th_TH":
                lang = FirebaseTranslateLanguage.TH;
                break;
            //Ukrainian	uk
        case "uk":

            case "uk_":
            case "uk_UA":
            case "uk_UK":
                lang = FirebaseTranslateLanguage.UK;
                break;
            //Turkish	tr
           case "tr":

            case "tr_":
            case "tr_CY":
            case "tr_TR":
                lang = FirebaseTranslateLanguage.TR;
                break;

            //Urdu	ur
            case "ur":

            case "ur_":
            case "ur_IN":
            case "ur_PK":
            case "ur_UR":
                lang = FirebaseTranslateLanguage.UR;
                break;
            //Vietnamese	vi
            case "vi":

            case "vi_":
            case "vi_VI":
            case "vi_VN":
                lang = FirebaseTranslateLanguage.VI;
                break;
            //Chinese	zh
            case "zh":

            case "zh_":
            case "zh_CN":
            case "zh_HK":
            case "zh_MO":
            case "zh_SG":
            case "zh_TW":
            case "zh_ZH":
                // Every Chinese region maps to the single ZH target. After the script cut,
                // zh_CN_#Hans becomes zh_CN and zh_TW_#Hant becomes zh_TW, so both land here.
                lang = FirebaseTranslateLanguage.ZH;
                break;


            // Every other value ends up here: all English locales, languages not listed, and
            // listed languages with a variant. For example, de_DE_POSIX is not an exact key, so
            // its titles stay in English.
            default:
                lang = FirebaseTranslateLanguage.EN;
                break;
        }
        // The source language is always English, so titles are assumed to be English text. When
        // the locale maps to EN, the target equals the source.
        FirebaseTranslatorOptions options =
                new FirebaseTranslatorOptions.Builder()
                        .setSourceLanguage(FirebaseTranslateLanguage.EN)
                        .setTargetLanguage(lang)
                        .build();
        // A translator instance is obtained on every bind for the chosen language pair. The device
        // may lack the language model, so it is fetched first when needed, and the title is sent
        // once it is there. Translation runs asynchronously and only the success path is handled.
        // On failure, the untranslated title set above stays visible.
        final FirebaseTranslator translator =
                FirebaseNaturalLanguage.getInstance().getTranslator(options);
        // Read at bind time and captured by the callbacks, so the text sent is the title of the
        // position bound now, even if the holder is rebound before the result returns.
        String source = mData.get(position).getTitulo();
        // translate is chained only after this task succeeds, because it needs the model for the
        // language pair on the device. Each bind adds a new pair of listeners.
        translator.downloadModelIfNeeded().addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void v) {
                // Task listeners added without an executor run on the main thread, which is what
                // lets the callback call setText directly.
                translator.translate(source).addOnSuccessListener(new OnSuccessListener<String>() {
                    @Override
                    public void onSuccess(@NonNull String translatedText) {
                        // A late result for a holder since bound to another position is dropped.
                        if (holder.getAdapterPosition() != position) return;

                        // The translated text gets the same API-level split as the original title.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            holder.titulo.setText(Html.fromHtml(translatedText, Html.FROM_HTML_MODE_COMPACT));
                        } else {
                            holder.titulo.setText(Html.fromHtml(translatedText));
                        }


                    }
                });
            }
        });
    }

    /**
     * Counts the list as it is now. With an empty list nothing is bound and no translator is
     * requested.
     */
    @Override
    public int getItemCount() {
        // A null mData would throw here, which is why the constructor needs a non-null list.
        return mData.size();
    }


    /**
     * Looks up the four row views once, when the holder is created, so bind only writes to cached
     * references. The fields are package-private so the adapter can use them directly.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView nombre;
        TextView titulo;
        TextView fecha;
        LinearLayout view_contenedor;


        public MyViewHolder(View itemView) {
            super(itemView);
            // Each id must exist in the listadonoticias layout. A missing one leaves the field
            // null, and the first setText on it throws.
            nombre = itemView.findViewById(R.id.nombre);
            titulo = itemView.findViewById(R.id.titulo);
            fecha = itemView.findViewById(R.id.fecha);
            // contenedor must be a LinearLayout or a subclass of it. The inferred findViewById
            // type is cast on assignment, so any other view type throws ClassCastException.
            view_contenedor = itemView.findViewById(R.id.contenedor);

        }
    }


}
