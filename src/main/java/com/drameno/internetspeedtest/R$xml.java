package com.drameno.internetspeedtest;

public final class R$xml {
    private R$xml() {
    }

    public static final int backup_rules = 2132213761;
    public static final int data_extraction_rules = 2132213762;
    public static final int network_security_config = 2132213765;
}
