/*
 * Holds the fixed strings used as message ids, type tags, command values and data keys, grouped
 * into four nested classes whose companion objects hold compile-time constants. WVCommData takes
 * its ids from Ids and its report tag from Types. Because WVCommData.get compares ids with exact,
 * case-sensitive equality, editing a string here changes every message built with it and every
 * lookup that uses it.
 */
package tech.welraria.player.webview

object WVCommDataConstants {

    /**
     * These are ids for WVCommData nodes. ID_VIEWABILITY_STATUS names the parent of the
     * viewability report, and the eight ids from ID_IS_IN_VIEW through ID_OVERLAPPED_PLAYER name
     * its children. The strings are what get matches against, so two constants must not share one.
     */
    class Ids {
        companion object {
            const val ID_WEB_API_READY = "webApiReady"
            const val ID_SCRIPT_LOAD_ERROR = "scriptLoadError"
            const val ID_INIT_SCRIPT_LOAD_ERROR = "primisPlayerInitScriptLoadError"
            const val ID_PRIMIS_PLAYER_ELEMENT = "primisPlayerSdkPlaceholder"
            const val ID_VIEWABILITY_STATUS = "viewabilityStatus"
            const val ID_CLOSE_BUTTON_CLICK = "onCloseBtnClick"
            const val ID_IS_IN_VIEW = "isInView"
            const val ID_HORIZONTAL_PCT = "horizontalPCT"
            const val ID_VERTICAL_PCT = "verticalPCT"
            const val ID_TOTAL_PCT = "totalPCT"
            const val ID_VERTICAL_POS = "verticalPos"
            const val ID_HORIZONTAL_POS = "horizontalPos"
            const val ID_HAS_FLOATING_CONTAINER = "hasFlowParent"
            const val ID_OVERLAPPED_PLAYER = "isOverlapped"
            const val ID_IMA_SDK = "imaSdk"
            const val ID_ON_RESIZE = "onResize"
            const val ID_PLAYER_API_EVENT = "playerApiEvent"
            const val ID_SHARE = "share"
            const val ID_OPEN_URL = "openUrl"
            const val ID_GO_FLOW = "goFlow"
            const val ID_CONSENT = "consent"
            const val ID_CONSENT_STRING_CHANGE = "onConsentStringChange"
            const val ID_ALLOW_EXTRA_URL_OPEN = "allowExtUrlOpen"
            const val ID_GO_UN_FLOW = "goUnFlow"
            const val ID_ILLEGAL_PLACEMENT = "illegalPlacementEvent"
        }
    }

    /**
     * TYPE_REPORT is the only tag defined, and both factory reports in WVCommData set it as their
     * type.
     */
    class Types {
        companion object {
            const val TYPE_REPORT = "report"
        }
    }

    /**
     * These are plain command and state strings that nothing in WVCommData reads. JS_UNDEFINED is
     * the literal text undefined, not a null.
     */
    class Values {
        companion object {
            const val INIT = "init"
            const val RESIZE = "resize"
            const val DESTRUCT = "destruct"
            const val JS_UNDEFINED = "undefined"
            const val PAUSE = "pause"
            const val RESUME = "resume"
            const val STOP = "stop"
            const val START = "start"
            const val SKIPPABLE = "skippable"
            const val SET_VOLUME = "setVolume"
        }
    }

    /**
     * These are key strings for named entries. They are kept separate from Ids, and none of them
     * is used by WVCommData's factories.
     */
    class Data {
        companion object {
            const val IS_CLOSE_BUTTON = "isCloseBtn"
            const val CLOSE_BUTTON_POSITION = "closeBtnPos"
            const val FLOATING_PLAYER_WIDTH = "flowWidth"
            const val FLOATING_PLAYER_HEIGHT = "flowHeight"
            const val H_STICKY = "hSticky"
            const val V_STICKY = "vSticky"
            const val H_OFFSET = "hOffset"
            const val V_OFFSET = "vOffset"
        }
    }
}
