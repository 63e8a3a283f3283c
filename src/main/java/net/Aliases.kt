package net

/** OkHttp classes under the names the code uses. */
typealias CertificatePins = okhttp3.CertificatePinner
typealias TlsHandshake = okhttp3.Handshake
typealias Endpoint = okhttp3.Address
