package fi.raltetec.kiholib;

public final class R {

    private R() {
    }

    public static final class string {

        private string() {
        }

        public final static int app_name = 2132017247;

        public final static int accepted = 2132017183;
        public final static int started = 2132018106;
    }

}
