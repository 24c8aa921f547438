package com.mivotro.packet;

public final class BuildConfig {
}
