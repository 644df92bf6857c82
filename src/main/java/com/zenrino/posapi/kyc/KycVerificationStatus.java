package com.zenrino.posapi.kyc;

/**
 * The KYC state of the logged-in account, kept in its profile until the main menu has shown it.
 */
public class KycVerificationStatus {

    public static final String STATUS_VERIFIED = "VERIFIED";

    private final String kycVerificationType;
    private final String kycVerificationStatus;
    private final int kycVerificationDaysLeft;

    public KycVerificationStatus(String kycVerificationType, String kycVerificationStatus, int kycVerificationDaysLeft) {
        this.kycVerificationType = kycVerificationType;
        this.kycVerificationStatus = kycVerificationStatus;
        this.kycVerificationDaysLeft = kycVerificationDaysLeft;
    }

    public String getKycVerificationType() {
        return kycVerificationType;
    }

    public boolean isKycVerified() {
        return STATUS_VERIFIED.equalsIgnoreCase(kycVerificationStatus);
    }

    public int getKycVerificationDaysLeft() {
        return kycVerificationDaysLeft;
    }
}
