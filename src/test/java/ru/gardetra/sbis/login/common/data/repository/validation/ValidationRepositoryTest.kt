package ru.gardetra.sbis.login.common.data.repository.validation

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.gardetra.sbis.auth_register.generated.PasswordComplexity
import ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel
import ru.gardetra.sbis.login.common.utils.validators.Validator
import standin.core.Cloud

/** Password strength and the registration fields' checks that registration and recovery rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValidationRepositoryTest {

    private val repository = ValidationRepository(PasswordLevelMapper())

    @Before
    fun setUp() = Cloud.reset()

    @Test
    fun passwordStrengthGrowsWithLengthAndKindsOfCharacters() {
        assertEquals(PasswordSecureLevel.EMPTY, repository.getPasswordSecureLevel(""))
        assertEquals(PasswordSecureLevel.LOW, repository.getPasswordSecureLevel("abcdefgh"))
        assertEquals(PasswordSecureLevel.LOW, repository.getPasswordSecureLevel("Ab1"))
        assertEquals(PasswordSecureLevel.AVERAGE, repository.getPasswordSecureLevel("abc123"))
        assertEquals(PasswordSecureLevel.HIGH, repository.getPasswordSecureLevel("Abc-1234"))
        assertEquals(PasswordSecureLevel.AVERAGE, repository.getSecureLevelFrom(PasswordComplexity.MEDIUM))
    }

    @Test
    fun registrationCredentialsNeedAFreeLoginAndARepeatedStrongEnoughPassword() {
        assertTrue(repository.validate("newuser", "Abc-1234", "Abc-1234"))
        assertFalse(repository.validate("newuser", "Abc-1234", "Abc-1235"))
        assertFalse(repository.validate("newuser", "abcdefgh", "abcdefgh"))
        assertFalse(repository.validate("demo", "Abc-1234", "Abc-1234"))
        assertFalse(repository.validate(" ", "Abc-1234", "Abc-1234"))
    }

    @Test
    fun registrationContactIsAPhoneOrAnEmail() {
        val contact = Validator(repository).regPhoneOrEmailValidator
        assertTrue(contact.isValid("+7 999 000-11-22") && contact.isPhone("+7 999 000-11-22"))
        assertTrue(contact.isValid("user@example.com") && !contact.isPhone("user@example.com"))
        assertFalse(contact.isValid("not a contact"))
    }
}
