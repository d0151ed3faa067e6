/*
 * Base class that holds one KihoApi for its subclasses; getApi returns null until setApi has been
 * called.
 */
package fi.raltetec.mobiilikiho.data.utils;

import fi.raltetec.kiholib.KihoApi;

public abstract class RemoteDataSource {
    private KihoApi api;

    public KihoApi getApi() {
        return api;
    }

    public void setApi(KihoApi api) {
        this.api = api;
    }
}
