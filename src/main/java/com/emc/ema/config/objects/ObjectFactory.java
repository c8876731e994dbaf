package com.emc.ema.config.objects;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.emc.ema.config.objects package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.</p>
 * 
 */

@XmlRegistry
public class ObjectFactory {

    private final static QName _ModemType_QNAME = new QName("", "ModemType");
    private final static QName _Timeout_QNAME = new QName("", "Timeout");
    private final static QName _CommPort_QNAME = new QName("", "CommPort");
    private final static QName _ModemInitStr_QNAME = new QName("", "ModemInitStr");
    private final static QName _Password_QNAME = new QName("", "Password");
    private final static QName _UserName_QNAME = new QName("", "UserName");
    private final static QName _PhoneType_QNAME = new QName("", "PhoneType");
    private final static QName _ClientCertificate_QNAME = new QName("", "ClientCertificate");
    private final static QName _BsafeEncrypt_QNAME = new QName("", "BsafeEncrypt");
    private final static QName _EmailFormat_QNAME = new QName("", "EmailFormat");
    private final static QName _FEPFolder_QNAME = new QName("", "FEPFolder");
    private final static QName _PrivateKeyPassPhrase_QNAME = new QName("", "PrivateKeyPassPhrase");
    private final static QName _EmailAddress_QNAME = new QName("", "EmailAddress");
    private final static QName _ESRSIPAddress_QNAME = new QName("", "ESRSIPAddress");
    private final static QName _FTPPort_QNAME = new QName("", "FTPPort");
    private final static QName _PrivateKeyFile_QNAME = new QName("", "PrivateKeyFile");
    private final static QName _URL_QNAME = new QName("", "URL");
    private final static QName _Description_QNAME = new QName("", "Description");
    private final static QName _ESRSFolder_QNAME = new QName("", "ESRSFolder");
    private final static QName _Retries_QNAME = new QName("", "Retries");
    private final static QName _IncludeCallHomeData_QNAME = new QName("", "IncludeCallHomeData");
    private final static QName _InsertBefore_QNAME = new QName("", "InsertBefore");
    private final static QName _IPProtocol_QNAME = new QName("", "IPProtocol");
    private final static QName _PhoneNumber_QNAME = new QName("", "PhoneNumber");
    private final static QName _PreProcess_QNAME = new QName("", "PreProcess");
    private final static QName _Mode_QNAME = new QName("", "Mode");
    private final static QName _Notification_QNAME = new QName("", "Notification");
    private final static QName _EmailServer_QNAME = new QName("", "EmailServer");
    private final static QName _EmailSender_QNAME = new QName("", "EmailSender");
    private final static QName _VerifyServerName_QNAME = new QName("", "VerifyServerName");
    private final static QName _IPAddress_QNAME = new QName("", "IPAddress");
    private final static QName _EmailSubject_QNAME = new QName("", "EmailSubject");
    private final static QName _PostProcess_QNAME = new QName("", "PostProcess");
    private final static QName _ServerCABundle_QNAME = new QName("", "ServerCABundle");
    /**
     * Each element built here carries one of these shared QNames, so its getName().getLocalPart()
     * is exactly the string that ConnectConfig.getAttribute compares against, with the same
     * spelling and case.
     */
    private final static QName _ESRSPort_QNAME = new QName("", "ESRSPort");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.emc.ema.config.objects
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ConnectConfig }
     * 
     */
    public ConnectConfig createConnectConfig() {
        // JAXB finds these creators through @XmlRegistry. They return the same empty objects as
        // the constructors: type and schema version are null and the content list is built on
        // first access.
        return new ConnectConfig();
    }

    /**
     * Create an instance of {@link ConnectEMCConfig }
     * 
     */
    public ConnectEMCConfig createConnectEMCConfig() {
        return new ConnectEMCConfig();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "ModemType", scope = ConnectConfig.class)
    public JAXBElement<String> createConnectConfigModemType(String value) {
        // Every create method here wraps the value without checking or copying it. Each passes a
        // declared type equal to its generic type and ConnectConfig.class as scope, so the element
        // is declared only as a child of ConnectConfig.
        return new JAXBElement<String>(_ModemType_QNAME, String.class, ConnectConfig.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "Timeout", scope = ConnectConfig.class)
    public JAXBElement<BigInteger> createConnectConfigTimeout(BigInteger value) {
        // Timeout is a BigInteger, so any size of whole number is held. For example,
        // createConnectConfigTimeout(BigInteger.valueOf(30)) gives an element whose local name is
        // Timeout and whose getValue() is 30. No unit is fixed here.
        return new JAXBElement<BigInteger>(_Timeout_QNAME, BigInteger.class, ConnectConfig.class, ((BigInteger) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "CommPort", scope = ConnectConfig.class)
    public JAXBElement<String> createConnectConfigCommPort(String value) {
        return new JAXBElement<String>(_CommPort_QNAME, String.class, ConnectConfig.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "ModemInitStr", scope = ConnectConfig.class)
    public JAXBElement<String> createConnectConfigModemInitStr(String value) {
        return new JAXBElement<String>(_ModemInitStr_QNAME, String.class, ConnectConfig.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "Password", scope = ConnectConfig.class)
    public JAXBElement<String> createConnectConfigPassword(String value) {
        // The value is kept exactly as passed in and is written as element text when marshalled.
        return new JAXBElement<String>(_Password_QNAME, String.class, ConnectConfig.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "UserName", scope = ConnectConfig.class)
    public JAXBElement<String> createConnectConfigUserName(String value) {
        return new JAXBElement<String>(_UserName_QNAME, String.class, ConnectConfig.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "PhoneType", scope = ConnectConfig.class)
    public JAXBElement<String> createConnectConfigPhoneType(String value) {
        return new JAXBElement<String>(_PhoneType_QNAME, String.class, ConnectConfig.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "ClientCertificate", scope = ConnectConfig.class)
    public JAXBElement<String> createConnectConfigClientCertificate(String value) {
        return new JAXBElement<String>(_ClientCertificate_QNAME, String.class, ConnectConfig.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "BsafeEncrypt", scope = ConnectConfig.class)
    public JAXBElement<String> createConnectConfigBsafeEncrypt(String value) {
        return new JAXBElement<String>(_BsafeEncrypt_QNAME, String.class, ConnectConfig.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "EmailFormat", scope = ConnectConfig.class)
    public JAXBElement<String> createConnectConfigEmailFormat(String value) {
        return new JAXBElement<String>(_EmailFormat_QNAME, String.class, ConnectConfig.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "FEPFolder", scope = ConnectConfig.class)
    public JAXBElement<String> createConnectConfigFEPFolder(String value) {
        return new JAXBElement<String>(_FEPFolder_QNAME, String.class, ConnectConfig.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "PrivateKeyPassPhrase", scope = ConnectConfig.class)
    public JAXBElement<String> createConnectConfigPrivateKeyPassPhrase(String value) {
        // Handled the same way as Password: the String is stored unchanged in the element.
        return new JAXBElement<String>(_PrivateKeyPassPhrase_QNAME, String.class, ConnectConfig.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "EmailAddress", scope = ConnectConfig.class)
    public JAXBElement<String> createConnectConfigEmailAddress(String value) {
        return new JAXBElement<String>(_EmailAddress_QNAME, String.class, ConnectConfig.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "ESRSIPAddress", scope = ConnectConfig.class)
    public JAXBElement<String> createConnectConfigESRSIPAddress(String value) {
        // A plain String, not an address type, so text in any format is accepted.
        return new JAXBElement<String>(_ESRSIPAddress_QNAME, String.class, ConnectConfig.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "FTPPort", scope = ConnectConfig.class)
    public JAXBElement<Integer> createConnectConfigFTPPort(Integer value) {
        // FTPPort is a 32-bit Integer, unlike the BigInteger used for Timeout and Retries. No
        // range is enforced here, so a value such as 70000 or -1 is kept as given.
        return new JAXBElement<Integer>(_FTPPort_QNAME, Integer.class, ConnectConfig.class, ((Integer) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "PrivateKeyFile", scope = ConnectConfig.class)
    public JAXBElement<String> createConnectConfigPrivateKeyFile(String value) {
        return new JAXBElement<String>(_PrivateKeyFile_QNAME, String.class, ConnectConfig.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "URL", scope = ConnectConfig.class)
    public JAXBElement<String> createConnectConfigURL(String value) {
        // Stored as a String rather than java.net.URL, so the text is not parsed or checked for
        // form.
        return new JAXBElement<String>(_URL_QNAME, String.class, ConnectConfig.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "Description", scope = ConnectConfig.class)
    public JAXBElement<String> createConnectConfigDescription(String value) {
        return new JAXBElement<String>(_Description_QNAME, String.class, ConnectConfig.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "ESRSFolder", scope = ConnectConfig.class)
    public JAXBElement<String> createConnectConfigESRSFolder(String value) {
        return new JAXBElement<String>(_ESRSFolder_QNAME, String.class, ConnectConfig.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "Retries", scope = ConnectConfig.class)
    public JAXBElement<BigInteger> createConnectConfigRetries(BigInteger value) {
        // Retries also uses BigInteger. Reading it back through ConnectConfig.getContent() needs a
        // cast from the wildcard type, for example ((BigInteger) je.getValue()).intValue(). That
        // call keeps only the low 32 bits, so 4294967297 comes back as 1.
        return new JAXBElement<BigInteger>(_Retries_QNAME, BigInteger.class, ConnectConfig.class, ((BigInteger) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "IncludeCallHomeData", scope = ConnectConfig.class)
    public JAXBElement<String> createConnectConfigIncludeCallHomeData(String value) {
        // A String rather than a Boolean, so any text is accepted and a reader has to compare the
        // text itself.
        return new JAXBElement<String>(_IncludeCallHomeData_QNAME, String.class, ConnectConfig.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "InsertBefore", scope = ConnectConfig.class)
    public JAXBElement<String> createConnectConfigInsertBefore(String value) {
        return new JAXBElement<String>(_InsertBefore_QNAME, String.class, ConnectConfig.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "IPProtocol", scope = ConnectConfig.class)
    public JAXBElement<String> createConnectConfigIPProtocol(String value) {
        return new JAXBElement<String>(_IPProtocol_QNAME, String.class, ConnectConfig.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "PhoneNumber", scope = ConnectConfig.class)
    public JAXBElement<String> createConnectConfigPhoneNumber(String value) {
        return new JAXBElement<String>(_PhoneNumber_QNAME, String.class, ConnectConfig.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "PreProcess", scope = ConnectConfig.class)
    public JAXBElement<String> createConnectConfigPreProcess(String value) {
        return new JAXBElement<String>(_PreProcess_QNAME, String.class, ConnectConfig.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "Mode", scope = ConnectConfig.class)
    public JAXBElement<String> createConnectConfigMode(String value) {
        return new JAXBElement<String>(_Mode_QNAME, String.class, ConnectConfig.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "Notification", scope = ConnectConfig.class)
    public JAXBElement<String> createConnectConfigNotification(String value) {
        return new JAXBElement<String>(_Notification_QNAME, String.class, ConnectConfig.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "EmailServer", scope = ConnectConfig.class)
    public JAXBElement<String> createConnectConfigEmailServer(String value) {
        return new JAXBElement<String>(_EmailServer_QNAME, String.class, ConnectConfig.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "EmailSender", scope = ConnectConfig.class)
    public JAXBElement<String> createConnectConfigEmailSender(String value) {
        return new JAXBElement<String>(_EmailSender_QNAME, String.class, ConnectConfig.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "VerifyServerName", scope = ConnectConfig.class)
    public JAXBElement<String> createConnectConfigVerifyServerName(String value) {
        // VerifyServerName is also a String rather than a Boolean; values such as "true" and
        // "TRUE" are stored separately as given, not folded to one form.
        return new JAXBElement<String>(_VerifyServerName_QNAME, String.class, ConnectConfig.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "IPAddress", scope = ConnectConfig.class)
    public JAXBElement<String> createConnectConfigIPAddress(String value) {
        return new JAXBElement<String>(_IPAddress_QNAME, String.class, ConnectConfig.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "EmailSubject", scope = ConnectConfig.class)
    public JAXBElement<String> createConnectConfigEmailSubject(String value) {
        return new JAXBElement<String>(_EmailSubject_QNAME, String.class, ConnectConfig.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "PostProcess", scope = ConnectConfig.class)
    public JAXBElement<String> createConnectConfigPostProcess(String value) {
        return new JAXBElement<String>(_PostProcess_QNAME, String.class, ConnectConfig.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "ServerCABundle", scope = ConnectConfig.class)
    public JAXBElement<String> createConnectConfigServerCABundle(String value) {
        // The bundle is kept as a single String exactly as passed in; nothing here reads or splits
        // it.
        return new JAXBElement<String>(_ServerCABundle_QNAME, String.class, ConnectConfig.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "ESRSPort", scope = ConnectConfig.class)
    public JAXBElement<Integer> createConnectConfigESRSPort(Integer value) {
        // ESRSPort, like FTPPort, is a 32-bit Integer with no range check. An int argument is
        // autoboxed, and the boxed value is stored unchanged.
        return new JAXBElement<Integer>(_ESRSPort_QNAME, Integer.class, ConnectConfig.class, ((Integer) value));
    }

}
