/*
 * Exercises LicenseApiClient against the server from StandInServer.licence(), using the SDK config
 * that SdkConfigManager fetches from it. An activation and a verification of the same key must
 * both end in a LICENSE_NOT_FOUND error that maps to NOT_ACTIVATED, with no details. The same
 * activation is then sent with a copy of the config whose RSA public key is freshly generated, and
 * it must fail with SIGNATURE_MISMATCH. At the end the server must have counted three refusals.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.renrotor.license.model.Enums.LicenseStates;
import com.renrotor.license.model.ErrorModel;
import com.renrotor.license.model.LicenseDetailsModel;
import com.renrotor.license.model.SdkConfig;

import java.security.KeyPairGenerator;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LicenseApiClientTest {

    /**
     * Keeps whatever the client hands back so the test can poll the fields with
     * StandInServer.await; expiryMillis is dropped.
     */
    static final class Recorder implements LicenseCallback {
        LicenseDetailsModel details;
        ErrorModel error;

        @Override
        public void onLicenseLoaded(LicenseDetailsModel details, long expiryMillis) {
            this.details = details;
        }

        @Override
        public void onLicenseError(ErrorModel error) {
            this.error = error;
        }
    }

    @Test
    public void standInRefusesActivationAndVerificationAndAForeignKeyFailsTheSignature() throws Exception {
        // Try-with-resources closes the server even when an assertion fails.
        try (StandInServer server = StandInServer.licence()) {
            SdkConfigManager manager = SdkConfigManager.getInstance(RuntimeEnvironment.getApplication());
            // The manager starts empty, so a config seen later can only have come from
            // fetchConfig.
            assertNull(manager.getConfig());
            // No callback is passed, so the config's arrival is detected by polling getConfig.
            manager.fetchConfig(null);
            StandInServer.await(() -> manager.getConfig() != null);
            SdkConfig config = manager.getConfig();

            LicenseApiClient client = new LicenseApiClient("api-key", config);
            Recorder activation = new Recorder();
            Recorder verification = new Recorder();
            client.sendRequest(config.getActivateEndpoint(), "ABCD-1234-EFGH", "com.renrotor.vpnshare", "device-1", activation);
            client.verify("ABCD-1234-EFGH", "com.renrotor.vpnshare", "device-1", verification);
            // Both requests are started before this single wait, which needs both errors.
            StandInServer.await(() -> activation.error != null && verification.error != null);
            for (Recorder r : new Recorder[]{activation, verification}) {
                assertNull(r.details);
                assertEquals("LICENSE_NOT_FOUND", r.error.code);
                assertEquals("No license was found for this key.", r.error.message);
                assertEquals(LicenseStates.NOT_ACTIVATED, r.error.toLicenseState());
            }

            // A Gson round trip builds a separate SdkConfig, so changing its key leaves config
            // intact for the other calls.
            SdkConfig foreign = new Gson().fromJson(new Gson().toJson(config), SdkConfig.class);
            // Base64 of the encoded public key of a new RSA pair, which cannot verify what the
            // server signs with its own key.
            foreign.security.rsaPublicKey = Base64.getEncoder().encodeToString(
                    KeyPairGenerator.getInstance("RSA").generateKeyPair().getPublic().getEncoded());
            Recorder tampered = new Recorder();
            new LicenseApiClient("api-key", foreign).sendRequest(config.getActivateEndpoint(), "ABCD-1234-EFGH", "app", "device-1", tampered);
            StandInServer.await(() -> tampered.error != null);
            assertEquals(ErrorModel.SIGNATURE_MISMATCH, tampered.error.code);
            // Three: the activation, the verification and the request with the foreign key, which
            // the server still refused before the client rejected the signature.
            StandInServer.await(() -> server.refusals() == 3);
        }
    }
}
