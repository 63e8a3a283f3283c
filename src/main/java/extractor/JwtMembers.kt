@file:JvmName("JwtMembers")

package extractor

import com.auth0.jwt.JWT
import com.auth0.jwt.JWTCreator
import com.auth0.jwt.algorithms.Algorithm
import java.util.Date

// java-jwt (com.auth0:java-jwt) calls under their R8 names, as TwitterExtractor makes them. F belongs
// at the end of the holder lc.a_2; it stands here, as an extension on it, while the library is not on
// the class path (lc.a_2 is in the build).

/** JWT.create(): a new token builder. */
fun lc.a_2.F(): JWTCreator.Builder = JWT.create()

/** JWTCreator.Builder.withExpiresAt(date). */
fun JWTCreator.Builder.c(expiresAt: Date): JWTCreator.Builder = withExpiresAt(expiresAt)

/** JWTCreator.Builder.sign(algorithm): the signed, compact token. */
fun JWTCreator.Builder.b(algorithm: Algorithm): String = sign(algorithm)
