/*
 * Central set of fixed values shared across the app: SharedPreferences keys, database, table and
 * column names, remote API base URLs and paths, Firebase settings field names, timing limits, and
 * resource-backed onboarding and instrument description lists. Nested objects group the keys that
 * belong to one subsystem. The two base URLs are read from JVM system properties when their object
 * is first initialized and fall back to built-in defaults. Every other value is a compile-time
 * constant or a list built once when Config loads.
 */
package com.trading.signals.app

import com.trading.signals.R
import com.trading.signals.model.entity.OnboardInfo
import instrument.InstrumentDetails

object Config {

    /**
     * As a const this flag is inlined at each use site, so changing it means recompiling the code
     * that reads it.
     */
    const val LOG_DEBUG = false
    const val LANGUAGE_ENGLISH_CODE = "en"
    /**
     * This is a display name rather than a language code, unlike its neighbours.
     */
    const val RUSSIAN_LOCALE = "Русский"
    const val LANGUAGE_RUSSIAN_CODE = "ru"
    /**
     * "in" is the legacy code that java.util.Locale has historically used for Indonesian in place
     * of "id".
     */
    const val LANGUAGE_INDONESIAN_CODE = "in"
    const val LANGUAGE_HINDI_CODE = "hi"
    const val LANGUAGE_ARABIC_CODE = "ar"

    /**
     * Keys inside the SharedPreferences file named by SHARED_PREFERENCES_NAME.
     */
    const val PREF_IS_ONBOARD_SKIPPED = "is_onboard_skipped"
    const val PREF_LANGUAGE_CODE = "language_code"
    const val PREF_IS_NOTIFICATIONS_ENABLED = "is_notifications_enabled"
    const val PREF_IS_SOUND_ENABLED = "is_sound_enabled"
    const val PNG = ".png"
    const val BANNER_URL = "banner_url"
    const val PREF_TIME_STAMP_UPDATE_ONLINE = "PREF_TIME_STAMP_UPDATE_ONLINE"
    /**
     * 5 * 60 * 1000 = 300,000 ms. Together with the minimum below, this bounds a signal's duration
     * to 30,000–300,000 ms.
     */
    const val MAX_SIGNAL_DURATION = 5 * 60 * 1000L // max 5 minutes
    const val MIN_SIGNAL_DURATION = 30 * 1000L // min 30 seconds

    const val SHARED_PREFERENCES_NAME = "trading_mate_marketing_signals_shared_preferences"
    const val FB_PROJECT_ID = "YOUR_FIREBASE_PROJECT_ID"
    const val DATABASE_NAME = "trading_mate_marketing_signals_db"
    const val DB_VERSION = 2

    /**
     * 1024 * 1024 * 10 = 10,485,760 bytes.
     */
    const val DOWNLOAD_LIMIT = 1024L * 1024L * 10L // 10 Mb
    const val DEFAULT_REGION = "us"

    const val ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"

    object InstrumentsApi {
        /**
         * System.getProperty returns null when the property is unset, so the elvis operator falls
         * back to the default. This is a plain val, not const, because the value is only known at
         * run time. The trailing slash matters: relative paths such as ALL_INSTRUMENTS resolve
         * beneath /api/1.0/, whereas without it the last segment would be replaced.
         */
        val BASE_URL = System.getProperty("trading.api.url") ?: "https://instruments.example/api/1.0/"
        const val NAME = "Instruments"
        const val ALL_INSTRUMENTS = "all-instruments"
        const val ID = "id"
        const val PERIOD = "period"
        const val OFFSET = "offset"
        const val PRICES_IN_PERIOD = "prices-in-period"
        /**
         * Path nested under ALL_INSTRUMENTS, so it resolves to all-instruments/news relative to
         * BASE_URL.
         */
        const val NEWS = "all-instruments/news"
    }

    object IpApi {
        /**
         * Same system-property override and fallback as InstrumentsApi. GET_COUNTRY resolves to
         * BASE_URL followed by json.
         */
        val BASE_URL = System.getProperty("trading.ipapi.url") ?: "http://ip-api.com/"
        const val NAME = "IpApi"
        const val GET_COUNTRY = "json"
    }

    object Notification {
        const val NOTIFICATION_WITH_SOUND = "notification with sound"
        const val NOTIFICATION_WITHOUT_SOUND = "notification without sound"
    }

    object NEWS {
        const val BANNER_CLOSE_COUNTER = "banner_close_counter"
        const val LAST_BANNER_CLICK = "last_banner_click"
        const val MAX_DEPTH = 100
        /**
         * 5,000 ms, that is 5 seconds.
         */
        const val CLOSE_BTN_DELAY = 5_000L
        /**
         * 30 * 24 * 60 * 60 * 1000 = 2,592,000,000 ms, or 30 days. The L on the first factor makes
         * the whole product Long; as Int it would exceed 2,147,483,647 and overflow.
         */
        const val PAUSE_AFTER_BANNER_CLICK = 30L * 24 * 60 * 60 * 1000
    }


    /**
     * The table and column names in this object and the two below are stored in the database file.
     * Renaming one changes what an existing database must contain, which ties these objects to
     * DB_VERSION.
     */
    object SignalInfo {
        const val TABLE_NAME = "signals"

        object COLUMNS {
            const val ID = "id"
            const val INSTRUMENT_ID = "instrumentId"
            const val END_TIME = "end_time"
        }
    }

    object SavedInstrument {
        const val TABLE_NAME = "instruments_table"

        object COLUMNS {
            const val ID = "id"
            const val INSTRUMENT_ID = "instrumentId"
        }
    }

    object Event {
        const val TABLE_NAME = "events_table"

        object COLUMNS {
            const val ID = "id"
            const val INSTRUMENT_VALUE = "instrumentValue"
            const val INSTRUMENT_ID = "instrumentId"
            const val TIME_CREATED = "timeCreated"
            const val UP_DOWN = "upDown"
            const val VALUE_IN_PERCENT = "valueInPercent"
            const val TRIGGER_TYPE = "triggerType"
            const val IS_NOTIFICATION_ENABLED = "isNotificationEnabled"
            /**
             * FROM and TO hold SQL reserved words, so any hand-written query that names these
             * columns has to quote them.
             */
            const val TO = "to"
            const val FROM = "from"
            const val VALUE = "value"
            const val IS_SOUND_ENABLED = "isSoundEnabled"
            const val NOTE = "note"
            const val IS_COMPLETED = "isCompleted"
            const val TIME_COMPLETED = "timeCompleted"
        }
    }

    /**
     * Field and document names read from the Firebase settings data. They must match the remote
     * data exactly, including case.
     */
    object Firebase {
        const val SETTINGS = "app-settings"
        const val NOTIFICATION_SETTINGS = "notifications"
        const val APP_UPDATE_SETTINGS = "app_update"
        const val MINIMUM_VERSION = "minimumVersion"
        const val RECOMMENDED_VERSION = "recommendedVersion"
        const val COPY_SIGNAL_ENABLED = "copySignalEnabled"
        /**
         * BANNER_ENABLED and BANNERS_ENABLED differ by one letter and name two separate fields.
         */
        const val BANNER_ENABLED = "bannerEnabled"
        const val IMAGE_URL = "imageUrl"
        const val BANNERS_ENABLED = "bannersEnabled"
        const val SETTINGS_DOC_ID = "settings_doc_id"
        const val POPULAR_SETTINGS = "popular"
        const val SIGNALS = "signals"
        const val CURRENCIES = "currencies"
        const val STOCKS = "stocks"
        const val CRYPTO = "crypto"
        const val METALS = "metals"
        const val NEWS = "news"
        /**
         * This key is "bannerUrl", which differs from the top-level BANNER_URL "banner_url". The
         * two are not interchangeable.
         */
        const val BANNER_URL = "bannerUrl"
        const val NEWS_BANNER_URL = "news_banner_"
        const val SIGNAL_URL = "signal_url"
        const val NEWS_POP = "newspop"
        const val NEWS_POP_VIS = "newspopvis"
    }

    /**
     * Onboarding pages in display order. Each page pairs a drawable with a header string and a
     * body string. Only resource ids are stored, so the text is resolved through a Context at
     * display time and follows the current locale.
     */
    val ONBOARD_DATA: List<OnboardInfo> = listOf(
        OnboardInfo(
            R.drawable.fram1,
            R.string.onboard_investments_header,
            R.string.onboard_investments_text
        ),
        OnboardInfo(
            R.drawable.frame2,
            R.string.onboard_monitoring_header,
            R.string.onboard_monitoring_text
        ),
        OnboardInfo(
            R.drawable.frame3,
            R.string.onboard_trend_header,
            R.string.onboard_trend_text
        ),
    )

    /**
     * Maps an instrument name to its description string resource. The 80 entries run as 36
     * slash-separated currency pairs, 18 crypto tickers, 24 stock tickers and 2 metals. A key must
     * match the instrument name character for character; for example, "EUR/USD" must keep its
     * slash and upper case. The XAU and XAG resources use upper-case names, unlike the lower-case
     * names of the other entries.
     */
    val INSTRUMENTS_DETAILS: List<InstrumentDetails> = listOf(
        InstrumentDetails("EUR/USD", R.string.eur_usd_details),
        InstrumentDetails("USD/JPY", R.string.usd_jpy_details),
        InstrumentDetails("GBP/USD", R.string.gbp_usd_details),
        InstrumentDetails("USD/CHF", R.string.usd_chf_details),
        InstrumentDetails("EUR/NZD", R.string.eur_nzd_details),
        InstrumentDetails("USD/CAD", R.string.usd_cad_details),
        InstrumentDetails("AUD/USD", R.string.aud_usd_details),
        InstrumentDetails("NZD/USD", R.string.nzd_usd_details),
        InstrumentDetails("EUR/JPY", R.string.eur_jpy_details),
        InstrumentDetails("GBP/JPY", R.string.gbp_jpy_details),
        InstrumentDetails("EUR/GBP", R.string.eur_gbp_details),
        InstrumentDetails("EUR/CHF", R.string.eur_chf_details),
        InstrumentDetails("USD/HKD", R.string.usd_hkd_details),
        InstrumentDetails("USD/RUB", R.string.usd_rub_details),
        InstrumentDetails("USD/MXN", R.string.usd_mxn_details),
        InstrumentDetails("USD/NOK", R.string.usd_nok_details),
        InstrumentDetails("USD/SEK", R.string.usd_sek_details),
        InstrumentDetails("USD/SGD", R.string.usd_sgd_details),
        InstrumentDetails("USD/THB", R.string.usd_thb_details),
        InstrumentDetails("USD/TWD", R.string.usd_twd_details),
        InstrumentDetails("AUD/CAD", R.string.aud_cad_details),
        InstrumentDetails("AUD/JPY", R.string.aud_jpy_details),
        InstrumentDetails("AUD/NZD", R.string.aud_nzd_details),
        InstrumentDetails("CAD/JPY", R.string.cad_jpy_details),
        InstrumentDetails("CHF/JPY", R.string.chf_jpy_details),
        InstrumentDetails("EUR/AUD", R.string.eur_aud_details),
        InstrumentDetails("EUR/CAD", R.string.eur_cad_details),
        InstrumentDetails("EUR/NOK", R.string.eur_nok_details),
        InstrumentDetails("USD/NZD", R.string.usd_nzd_details),
        InstrumentDetails("GBP/AUD", R.string.gbp_aud_details),
        InstrumentDetails("GBP/CAD", R.string.gbp_cad_details),
        InstrumentDetails("GBP/CHF", R.string.gbp_chf_details),
        InstrumentDetails("GBP/NZD", R.string.gbp_nzd_details),
        InstrumentDetails("NZD/CAD", R.string.nzd_cad_details),
        InstrumentDetails("NZD/JPY", R.string.nzd_jpy_details),
        InstrumentDetails("USD/CNH", R.string.usd_cnh_details),
        InstrumentDetails("BTC", R.string.btc_details),
        InstrumentDetails("ETH", R.string.eth_details),
        InstrumentDetails("USDT", R.string.usdt_details),
        InstrumentDetails("BNB", R.string.bnb_details),
        InstrumentDetails("USDC", R.string.usdc_details),
        InstrumentDetails("XRP", R.string.xrp_details),
        InstrumentDetails("ADA", R.string.ada_details),
        InstrumentDetails("DOGE", R.string.doge_details),
        InstrumentDetails("MATIC", R.string.matic_details),
        InstrumentDetails("SOL", R.string.sol_details),
        InstrumentDetails("BUSD", R.string.busd_details),
        InstrumentDetails("DOT", R.string.dot_details),
        InstrumentDetails("LTC", R.string.ltc_details),
        InstrumentDetails("SHIB", R.string.shib_details),
        InstrumentDetails("TRX", R.string.trx_details),
        InstrumentDetails("BCH", R.string.bch_details),
        InstrumentDetails("QTUM", R.string.qtum_details),
        InstrumentDetails("ETC", R.string.etc_details),
        InstrumentDetails("AAPL", R.string.aapl_details),
        InstrumentDetails("AMZN", R.string.amzn_details),
        InstrumentDetails("MSFT", R.string.msft_details),
        InstrumentDetails("FBMETA", R.string.fbmeta_details),
        InstrumentDetails("GOOGL", R.string.googl_details),
        InstrumentDetails("TSLA", R.string.tsla_details),
        InstrumentDetails("NVDA", R.string.nvda_details),
        InstrumentDetails("V", R.string.v_details),
        InstrumentDetails("JPM", R.string.jpm_details),
        InstrumentDetails("JNJ", R.string.jnj_details),
        InstrumentDetails("NFLX", R.string.nflx_details),
        InstrumentDetails("BA", R.string.ba_details),
        InstrumentDetails("FDX", R.string.fdx_details),
        InstrumentDetails("AIR", R.string.air_details),
        InstrumentDetails("F", R.string.f_details),
        InstrumentDetails("WMT", R.string.wmt_details),
        InstrumentDetails("INTC", R.string.intc_details),
        InstrumentDetails("KO", R.string.ko_details),
        InstrumentDetails("PFE", R.string.pfe_details),
        InstrumentDetails("MCD", R.string.mcd_details),
        InstrumentDetails("AAL", R.string.aal_details),
        InstrumentDetails("AXP", R.string.axp_details),
        InstrumentDetails("KHC", R.string.khc_details),
        InstrumentDetails("TWTR", R.string.twtr_details),
        InstrumentDetails("XAU", R.string.XAU_details),
        InstrumentDetails("XAG", R.string.XAG_details),
    )
}
