package com.quaterex.investing.data.responses;

import com.quaterex.investing.data.entities.Screen;

import java.util.ArrayList;

/**
 * Reply of get_screen.php: one entry per requested screen, each with its id and its screen data.
 */
public class ScreenDataResponse extends BaseResponse<ArrayList<ScreenDataResponse.Data>> {

    public static class Data {
        public String screen_ID;
        public Screen screen_data;
        public String screen_layout;

        /**
         * The screen id as a number; 0 when it is missing or not numeric.
         */
        public int getScreenId() {
            try {
                return Integer.parseInt(screen_ID);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }
}
