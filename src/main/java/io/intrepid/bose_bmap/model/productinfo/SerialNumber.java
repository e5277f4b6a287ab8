package io.intrepid.bose_bmap.model.productinfo;

/**
 * This class represents a response to a SERIAL_NUMBER request BmapPacket message.
 */
public class SerialNumber
{
   /**
    * Set only by the constructor, so the port and serial number always stay paired as given.
    */
   private int port;
   private String serialNumber;

   public SerialNumber(int port, String serialNumber)
   {
      this.port = port;
      this.serialNumber = serialNumber;
   }

   public int getPort()
   {
      return port;
   }

   public String getSerialNumber()
   {
      return serialNumber;
   }
}
