/*
 * Reads a JWT's claims without checking its signature and maps the user ID, expiry and permissions
 * into JwtTokenData. Parse failures fall back to empty claims, so each field of the result can be
 * null.
 */
package auth.jwt

import auth3.JwtTokenData
import io.jsonwebtoken.Claims
import io.jsonwebtoken.ExpiredJwtException
import io.jsonwebtoken.Jwts

class JwtSessionDecoder {

    private fun parseClaims(jwt: String): Claims {

        val claims = try {

            val lastDotIndex = jwt.lastIndexOf('.')

            // Keeps everything up to and including the last dot, so a token shaped
            // header.payload.signature becomes header.payload. and is parsed with no signature.
            val withoutSignature = jwt.substring(0, lastDotIndex + 1)

            Jwts.parserBuilder().build().parse(withoutSignature).body as Claims

        } catch (ex: ExpiredJwtException) {

            // An expired token still yields its claims, so callers get the expiry time instead of
            // an exception.
            ex.claims
        } catch (e: Exception) {

            // Any other parse error gives an empty claims set.
            Jwts.claims()
        }
        return claims
    }

    fun parseSession(token: String): JwtTokenData {

        val claims = parseClaims(token)

        // The safe casts turn a missing or differently typed value into null instead of throwing.
        val userId = claims["user_id"] as? Int

        val expiredTime = claims.expiration?.time

        val permissions = claims["permissions"] as? Map<*, *>

        return JwtTokenData(userId, expiredTime, permissions)
    }
}
