/* Stands for kotlin-reflect's metadata NameResolver (shrunk name) that descriptors.override.DeserializedFunction passes on. */
package jc

interface i_2
