package com.zenrino.posapi.licence;

/**
 * One regulator logo of the CMS footer (logos/left): its name, image and the page it links to.
 */
public class LicenceLogoItem {

    public String imgName;
    public String imgURL;
    public String imgRedirectionLink;

    public LicenceLogoItem() {
    }

    public LicenceLogoItem(String imgName, String imgURL, String imgRedirectionLink) {
        this.imgName = imgName;
        this.imgURL = imgURL;
        this.imgRedirectionLink = imgRedirectionLink;
    }

    public String getImgName() {
        return imgName;
    }

    public String getImgURL() {
        return imgURL;
    }

    public String getImgRedirectionLink() {
        return imgRedirectionLink;
    }
}
