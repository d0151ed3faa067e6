/*
 * One geocoder lookup. fromPoint builds a reverse lookup and fromAddress a text search, and
 * AsyncGeocoder picks between them with isAddressSearch.
 */
package fi.raltetec.mobiilikiho.utils.mapinterface;

/**
 * One geocoder lookup: either a coordinate to turn into addresses, or an address text to find.
 */
public class GeocodeRequest {
    private final String address;
    private final double lat;
    private final double lon;

    private GeocodeRequest(String address, double lat, double lon) {
        this.address = address;
        this.lat = lat;
        this.lon = lon;
    }

    public static GeocodeRequest fromPoint(double lat, double lon) {
        return new GeocodeRequest(null, lat, lon);
    }

    public static GeocodeRequest fromAddress(String address) {
        // The coordinates are 0 here and are never read for an address search.
        return new GeocodeRequest(address, 0, 0);
    }

    public boolean isAddressSearch() {
        // A null address marks a coordinate request, so fromAddress(null) becomes a lookup at 0,
        // 0.
        return address != null;
    }

    public String getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }
}
