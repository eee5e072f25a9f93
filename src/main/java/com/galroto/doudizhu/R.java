package com.galroto.doudizhu;

public final class R {
}
