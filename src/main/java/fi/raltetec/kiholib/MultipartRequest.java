/*
 * Sends a Volley request whose body is multipart/form-data built in memory and whose reply is
 * parsed as a JSON object. getBody writes one part per file URI, read through the ContentResolver
 * with a name and MIME type resolved from the URI scheme, then one part per text parameter, then
 * the closing boundary. All parts share one boundary fixed at construction, so the header and the
 * body always announce the same value. The parsed reply gains a statusCode entry before it reaches
 * the listener.
 */
package fi.raltetec.kiholib;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MultipartRequest extends Request<JSONObject> {
    private static final String TAG = MultipartRequest.class.getName();
    private static final String PROTOCOL_CHARSET = "utf-8";
    private static final String BOUNDARY_PREFIX = "--";
    private static final String CRLF = "\r\n";
    private final Response.Listener<JSONObject> listener;
    private final Response.ErrorListener errorListener;
    private final Map<String, String> headers;
    private final Map<String, String> params;
    private final Map<String, Uri> data;
    private final Context context;
    /**
     * Seconds since the epoch at construction, cast to int; it fixes the boundary for the life of
     * the request, so two requests built in the same second share a boundary.
     */
    private final int boundaryStamp;

    public MultipartRequest(Context context, int method, String url,
                            Map<String, String> headers,
                            Map<String, String> params,
                            Map<String, Uri> data,
                            Response.Listener<JSONObject> listener,
                            Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.context = context;
        this.headers = headers;
        this.params = params;
        this.data = data;
        this.listener = listener;
        this.errorListener = errorListener;
        boundaryStamp = (int) (System.currentTimeMillis() / 1000);
    }

    /**
     * Bare boundary as announced in Content-Type, for example stamp 42 gives "--------42"; body
     * lines add a leading "--", and the closing line also adds a trailing "--".
     */
    private String getBoundary() {
        return "--------" + boundaryStamp;
    }

    private String getPrefixedBoundary() {
        return BOUNDARY_PREFIX + getBoundary();
    }

    private String getClosingBoundary() {
        return getPrefixedBoundary() + BOUNDARY_PREFIX;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // Decodes with the charset named in the response headers, or UTF-8 when none is named,
            // then adds the HTTP status code under "statusCode" so listeners can read it from the
            // JSON. A body that is not a JSON object ends as a ParseError.
            String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            JSONObject jsonObject = new JSONObject(jsonString);
            jsonObject.put("statusCode", response.statusCode);
            return Response.success(jsonObject, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // The caller's header map is changed in place to carry the Content-Type with the boundary;
        // with no map, the default headers are returned.
        if (headers != null) {
            headers.put("Content-Type", getBodyContentType());
            return headers;
        }
        return super.getHeaders();
    }

    @Override
    public String getBodyContentType() {
        return String.format("multipart/form-data; charset=%s; boundary=%s", PROTOCOL_CHARSET, getBoundary());
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // The whole body, file contents included, is buffered in memory before it is returned.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);

        try {
            // Upload files
            Map<String, Uri> fileMap = data;
            // File parts are written before text parts. Either map may be null; with both null the
            // body is only the closing boundary.
            if (fileMap != null) {
                for (Map.Entry<String, Uri> entry : fileMap.entrySet()) {
                    buildDataPart(dos, entry.getKey(), entry.getValue());
                }

            }

            // Upload parameters
            Map<String, String> textMap = params;
            if (textMap != null) {
                for (Map.Entry<String, String> entry : textMap.entrySet()) {
                    buildStringPart(dos, entry.getKey(), entry.getValue());
                }

            }

            // Closeup multipart data
            buildClosePart(dos);

            return bos.toByteArray();
        } catch (IOException | NullPointerException e) {
            Log.e(TAG, e.getMessage(), e);
            // getBody may throw only AuthFailureError. Volley hands it to the error listener, so
            // the request fails instead of going out with an empty body.
            throw new AuthFailureError(e.getMessage(), e);
        }
    }

    /**
     * Writes one text part: boundary line, Content-Disposition with the field name, a blank line,
     * the value, then CRLF. Header text goes through writeBytes, which keeps only the low eight
     * bits of each char, while the value is encoded as UTF-8. A null value throws
     * NullPointerException, which getBody turns into AuthFailureError.
     */
    private void buildStringPart(DataOutputStream dos, String name, String value)
            throws IOException {
        dos.writeBytes(getPrefixedBoundary());
        dos.writeBytes(CRLF);
        dos.writeBytes(String.format("Content-Disposition: form-data; name=\"%s\"",
                name));

        dos.writeBytes(CRLF);
        dos.writeBytes(CRLF);
        dos.write(value.getBytes(PROTOCOL_CHARSET));
        dos.writeBytes(CRLF);
    }

    /**
     * Resolves the file name and MIME type before opening the stream; try-with-resources closes
     * the stream even when a write fails.
     */
    private void buildDataPart(DataOutputStream dos, String name, Uri data)
            throws IOException {
        final ContentResolver contentResolver = context.getContentResolver();
        String fileName = getFilename(contentResolver, data);
        String mime = getMime(contentResolver, data);
        try (InputStream inputStream = context.getContentResolver().openInputStream(data)) {

            // Any of the three being null fails the entire request, not just this part.
            if (inputStream == null || fileName == null || mime == null) {
                throw new NullPointerException("Content cannot be null!");
            }

            dos.writeBytes(getPrefixedBoundary());
            dos.writeBytes(CRLF);
            dos.writeBytes(String.format("Content-Disposition: form-data; name=\"%s\"; filename=\"%s\"", name, fileName));
            dos.writeBytes(CRLF);
            dos.writeBytes(String.format("Content-Type: %s", mime));
            dos.writeBytes(CRLF);
            dos.writeBytes(CRLF);

            // Write the file data to the buffer in chunks of at most 1 MiB
            byte[] buffer = new byte[1024 * 1024];
            // Copies until read returns -1; for example, a 2.5 MiB file takes at least three
            // reads.
            int bytesRead = inputStream.read(buffer, 0, buffer.length);

            while (bytesRead != -1) {
                dos.write(buffer, 0, bytesRead);
                bytesRead = inputStream.read(buffer, 0, buffer.length);
            }

            // CRLF ends the part so the next boundary starts on its own line.
            dos.writeBytes(CRLF);
        }
    }

    /**
     * The closing line is the prefixed boundary followed by "--", which tells the server that no
     * more parts follow.
     */
    private void buildClosePart(DataOutputStream dos)
            throws IOException {
        dos.writeBytes(getClosingBoundary());
        dos.writeBytes(CRLF);
    }

    /**
     * A null listener means the parsed response is simply dropped.
     */
    @Override
    protected void deliverResponse(JSONObject response) {
        // Deliver response as Json Object
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }

    /**
     * Content URIs take the name from the "_display_name" column and file URIs from the last path
     * segment. Any other scheme gives null, which buildDataPart treats as a failure, and a URI
     * with no scheme throws IOException.
     */
    private static String getFilename(ContentResolver contentResolver, Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if (scheme == null)
            throw new IOException("Uri not valid!");
        String result = null;
        if (scheme.equals("content")) {
            Cursor cursor = contentResolver.query(uri, null, null, null, null);
            try {
                int nameIndex = cursor.getColumnIndex("_display_name");
                cursor.moveToFirst();
                result = cursor.getString(nameIndex);
            } finally {
                cursor.close();
            }
        } else if (scheme.equals("file")) {
            result = uri.getLastPathSegment();
        }
        return result;
    }

    /**
     * Content URIs ask the ContentResolver, which may return null; file URIs use the extension
     * lookup with its fallback; any other scheme gives null.
     */
    private static String getMime(ContentResolver contentResolver, Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if (scheme == null)
            throw new IOException("Uri not valid!");
        String result = null;
        if (scheme.equals("content")) {
            result = contentResolver.getType(uri);
        } else if (scheme.equals("file")) {
            // For file URIs the type is looked up from the path's extension, e.g. "photo.jpg" gives
            // "image/jpeg"; an unknown extension is sent as "application/octet-stream".
            String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri.getPath())).toString());
            result = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (result == null) {
                result = "application/octet-stream";
            }
        }
        return result;
    }

}
