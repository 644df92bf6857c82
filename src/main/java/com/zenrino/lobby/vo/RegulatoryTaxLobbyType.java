/*
 * Five lobby-type constants, TYPE_CG through Type_SPINS; constants only, with no behavior.
 */
package com.zenrino.lobby.vo;

public enum RegulatoryTaxLobbyType {
    TYPE_CG,
    TYPE_FF,
    Type_SNG,
    Type_MTT,
    Type_SPINS
}
