package lib.base.core.tools;

/**
 * Choices made in the privacy dialog (DialogManager.showPrivacyDialog).
 */
public interface PrivacyCallback {
    /**
     * 不同意: the user refused, so the app closes.
     */
    void onExit();

    /**
     * 同意
     */
    void onAgree();

    /**
     * 《用户协议》 was tapped.
     */
    void onProtocolClick();

    /**
     * 《隐私政策》 was tapped.
     */
    void privacyClick();
}
