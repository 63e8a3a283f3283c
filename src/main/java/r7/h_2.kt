package r7

import com.auth0.jwt.algorithms.Algorithm

/**
 * java-jwt's Algorithm (com.auth0:java-jwt) under its R8 name, with the static TwitterExtractor calls:
 * g() is Algorithm.none(), the key its snapx token is signed with.
 */
object h_2 {
    @JvmStatic
    fun g(): Algorithm = Algorithm.none()
}
