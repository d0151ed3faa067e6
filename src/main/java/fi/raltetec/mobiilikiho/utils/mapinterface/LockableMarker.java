package fi.raltetec.mobiilikiho.utils.mapinterface;

import com.google.android.gms.maps.model.Marker;

/**
 * A map marker together with the data object it draws. Locked objects are the ones the map keeps
 * framed.
 */
public class LockableMarker {
    private IMapObject dataObject;
    private Marker marker;

    private LockableMarker(IMapObject dataObject) {
        this.dataObject = dataObject;
    }

    public static LockableMarker createFrom(IMapObject object) {
        return new LockableMarker(object);
    }

    public IMapObject getDataObject() {
        return dataObject;
    }

    public void setDataObject(IMapObject dataObject) {
        this.dataObject = dataObject;
    }

    public Marker getMarker() {
        return marker;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public boolean isLocked() {
        return dataObject.isLocked();
    }
}
