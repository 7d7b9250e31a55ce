/*
 * Creates an autofill key for each standard hint name once, in the static initialiser, through
 * AutofillKeyFactory.key. Four of these keys are kept as constants: password, email address, phone
 * number and SMS one-time code. The rest are built, but no reference to them is kept here.
 * INSTANCE is the single shared object, and every key call runs when the class is first loaded.
 */
package unnamed;

public final class AutofillHints {
    public static final AutofillHints INSTANCE = new AutofillHints();
    public static final AutofillKey password;
    public static final AutofillKey emailAddress;
    public static final AutofillKey phoneNumber;
    public static final AutofillKey smsOtpCode;

    static {
        // The calls run in the order written here, each exactly once, when class initialisation
        // starts.
        AutofillKeyFactory.key("username");
        password = AutofillKeyFactory.key("password");
        emailAddress = AutofillKeyFactory.key("emailAddress");
        AutofillKeyFactory.key("newUsername");
        AutofillKeyFactory.key("newPassword");
        AutofillKeyFactory.key("postalAddress");
        AutofillKeyFactory.key("postalCode");
        AutofillKeyFactory.key("creditCardNumber");
        AutofillKeyFactory.key("creditCardSecurityCode");
        AutofillKeyFactory.key("creditCardExpirationDate");
        AutofillKeyFactory.key("creditCardExpirationMonth");
        AutofillKeyFactory.key("creditCardExpirationYear");
        AutofillKeyFactory.key("creditCardExpirationDay");
        AutofillKeyFactory.key("addressCountry");
        AutofillKeyFactory.key("addressRegion");
        AutofillKeyFactory.key("addressLocality");
        AutofillKeyFactory.key("streetAddress");
        AutofillKeyFactory.key("extendedAddress");
        AutofillKeyFactory.key("extendedPostalCode");
        AutofillKeyFactory.key("personName");
        AutofillKeyFactory.key("personGivenName");
        AutofillKeyFactory.key("personFamilyName");
        AutofillKeyFactory.key("personMiddleName");
        AutofillKeyFactory.key("personMiddleInitial");
        AutofillKeyFactory.key("personNamePrefix");
        AutofillKeyFactory.key("personNameSuffix");
        phoneNumber = AutofillKeyFactory.key("phoneNumber");
        AutofillKeyFactory.key("phoneNumberDevice");
        AutofillKeyFactory.key("phoneCountryCode");
        AutofillKeyFactory.key("phoneNational");
        AutofillKeyFactory.key("gender");
        AutofillKeyFactory.key("birthDateFull");
        AutofillKeyFactory.key("birthDateDay");
        AutofillKeyFactory.key("birthDateMonth");
        AutofillKeyFactory.key("birthDateYear");
        // The hint string is "smsOTPCode", with OTP in capitals, unlike the constant's name.
        smsOtpCode = AutofillKeyFactory.key("smsOTPCode");
    }
}
