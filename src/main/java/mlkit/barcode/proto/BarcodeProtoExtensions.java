/*
 * Declares protobuf extensions that attach annotation messages to metadata descriptor messages and
 * one int field to the package message, and registers them with a registry on request. All
 * extensions are created once during class initialisation. Four come from field initialisers and
 * the other eight from the static block, which runs after those initialisers because it comes
 * later in the text. Callers hand a ProtoExtensionRegistry to registerAllExtensions so it knows
 * every one of these fields.
 */
package mlkit.barcode.proto;

import metadata.MetaAnnotation;
import metadata.MetaArgumentValue;
import metadata.MetaClass;
import metadata.MetaConstructor;
import metadata.MetaEnumEntry;
import metadata.MetaFunction;
import metadata.MetaPackage;
import metadata.MetaProperty;
import metadata.MetaType;
import metadata.MetaTypeParameter;
import metadata.MetaValueParameter;

import proto.ProtoExtension;
import proto.ProtoExtensionRegistry;
import proto.ProtoExtensions;
import proto.ProtoFieldType;

public abstract class BarcodeProtoExtensions {
    /**
     * Field 151 on MetaPackage is a plain INT32; the null and 0 arguments go to the factory as
     * they stand.
     */
    public static final ProtoExtension int32Extension151 = ProtoExtensions.newExtension(MetaPackage.defaultInstance, 0, null, 151, ProtoFieldType.INT32, Integer.class);
    /**
     * Field number 150 recurs on many container types. Extension numbers only need to be unique
     * within the message they extend, so these do not collide, and neither does 151 on MetaPackage
     * with 151 on MetaProperty.
     */
    public static final ProtoExtension messageExtension150 = ProtoExtensions.newMessageExtension(MetaClass.defaultInstance, MetaAnnotation.defaultInstance, 150, ProtoFieldType.MESSAGE, MetaAnnotation.class);
    public static final ProtoExtension messageExtension150B = ProtoExtensions.newMessageExtension(MetaConstructor.defaultInstance, MetaAnnotation.defaultInstance, 150, ProtoFieldType.MESSAGE, MetaAnnotation.class);
    public static final ProtoExtension messageExtension150C = ProtoExtensions.newMessageExtension(MetaFunction.defaultInstance, MetaAnnotation.defaultInstance, 150, ProtoFieldType.MESSAGE, MetaAnnotation.class);
    /**
     * These eight finals have no initialiser and are assigned exactly once in the static block
     * below.
     */
    public static final ProtoExtension messageExtension150D;
    public static final ProtoExtension messageExtension150E;
    public static final ProtoExtension messageExtension150F;
    public static final ProtoExtension messageExtension150G;
    public static final ProtoExtension messageExtension150H;
    public static final ProtoExtension messageExtension151;
    public static final ProtoExtension messageExtension152;
    public static final ProtoExtension messageExtension153;

    /**
     * Adds all twelve extensions with one call each, in an order that differs from declaration
     * order. Calling this static method first completes class initialisation, so no field is null
     * by the time it is added.
     */
    public static void registerAllExtensions(ProtoExtensionRegistry registry) {
        registry.add(int32Extension151);
        registry.add(messageExtension150);
        registry.add(messageExtension150B);
        registry.add(messageExtension150C);
        registry.add(messageExtension150D);
        registry.add(messageExtension152);
        registry.add(messageExtension153);
        registry.add(messageExtension151);
        registry.add(messageExtension150E);
        registry.add(messageExtension150F);
        registry.add(messageExtension150G);
        registry.add(messageExtension150H);
    }

    static {
        // Shared defaults reused by the MetaProperty extensions; the annotation default and
        // message type are also reused by the later container types.
        MetaProperty property = MetaProperty.defaultInstance;
        MetaAnnotation annotation = MetaAnnotation.defaultInstance;
        ProtoFieldType messageType = ProtoFieldType.MESSAGE;
        messageExtension150D = ProtoExtensions.newMessageExtension(property, annotation, 150, messageType, MetaAnnotation.class);
        messageExtension152 = ProtoExtensions.newMessageExtension(property, annotation, 152, messageType, MetaAnnotation.class);
        messageExtension153 = ProtoExtensions.newMessageExtension(property, annotation, 153, messageType, MetaAnnotation.class);
        // Unlike the annotation extensions, field 151 on MetaProperty carries a MetaArgumentValue
        // and goes through the general factory with an explicit default instance.
        messageExtension151 = ProtoExtensions.newExtension(property, MetaArgumentValue.defaultInstance, MetaArgumentValue.defaultInstance, 151, messageType, MetaArgumentValue.class);
        messageExtension150E = ProtoExtensions.newMessageExtension(MetaEnumEntry.defaultInstance, annotation, 150, messageType, MetaAnnotation.class);
        messageExtension150F = ProtoExtensions.newMessageExtension(MetaValueParameter.defaultInstance, annotation, 150, messageType, MetaAnnotation.class);
        messageExtension150G = ProtoExtensions.newMessageExtension(MetaType.defaultInstance, annotation, 150, messageType, MetaAnnotation.class);
        messageExtension150H = ProtoExtensions.newMessageExtension(MetaTypeParameter.defaultInstance, annotation, 150, messageType, MetaAnnotation.class);
    }
}
