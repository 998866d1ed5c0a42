package com.zs.easy.imgcompress;

public final class R {

    public static final class drawable {
        public static final int qulati = 2131231251;

        private drawable() {
        }
    }

    public static final class string {
        public static final int app_name = 2131689511;

        private string() {
        }
    }

    private R() {
    }
}
