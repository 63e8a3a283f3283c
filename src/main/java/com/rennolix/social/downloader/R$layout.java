/*
 * Declares an empty final class in this package with no members.
 */
package com.rennolix.social.downloader;

public final class R$layout {}
