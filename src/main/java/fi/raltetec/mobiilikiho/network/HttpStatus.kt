/*
 * Names the HTTP status codes 401, 403 and 404.
 */
package fi.raltetec.mobiilikiho.network

enum class HttpStatus(val code: Int) {
    Unauthorized(401),
    Forbidden(403),
    NotFound(404),
}
